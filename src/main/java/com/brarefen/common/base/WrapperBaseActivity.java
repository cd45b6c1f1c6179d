package com.brarefen.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

/**
 * BaseActivity whose layout includes view_toolbar: a back icon on the left and a centred title.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    /**
     * Sets the title and makes the back icon finish the activity.
     */
    public void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    /**
     * The bar is the title's parent: an include with an id of its own renames the bar's root
     * (to include or include2), so it is not looked up by its id.
     */
    public View getToolBar() {
        return (View) getTopicTitle().getParent();
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.iv_toolbar_left);
    }

    public TextView getTopicTitle() {
        return findViewById(R.id.tv_toolbar_title);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
