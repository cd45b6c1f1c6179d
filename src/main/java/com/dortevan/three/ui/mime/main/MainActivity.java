/*
 * Hosts the five main tabs in a ViewPager2 and keeps a row of radio buttons in step with the
 * current page, in both directions. Tapping a button moves the pager, and swiping the pager checks
 * the matching button. On creation it builds a MainPresenter and asks it for movie data, and the
 * results are passed to the first tab's banners. Back presses need a second press within two
 * seconds before the app exits.
 */
package com.dortevan.three.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityMainBinding;
import com.dortevan.three.entitys.FreeEntity;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.ui.adapter.MainPager2Adapter;
import com.dortevan.three.ui.mime.main.fra.FourMainFragment;
import com.dortevan.three.ui.mime.main.fra.MyMainFragment;
import com.dortevan.three.ui.mime.main.fra.OneMainFragment;
import com.dortevan.three.ui.mime.main.fra.ThreeMainFragment;
import com.dortevan.three.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    /**
     * Kept as fields because showMovieAll and showMovieAll2 pass presenter results straight to the
     * first tab.
     */
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private FourMainFragment fourFra;
    private MyMainFragment myFra;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet.
     */
    private long firstTime = 0;
    /**
     * Index order must match mFragmentList and the page indices used in onCheckedChangeListener,
     * because onPageSelected looks a button up by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and queried only after the layout is bound. showMovieAll uses
        // oneFra, so initView must have run before results arrive.
        checkPermissions();
        setDataBindingLayout(R.layout.activity_main);
        createPresenter(new MainPresenter(this, mContext));
        presenter.getMovieAll();
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        fourFra = FourMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(fourFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbFour);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter2 = new MainPager2Adapter(mContext, mFragmentList);

        // The limit equals the tab count (5), so every page stays alive off screen and is not
        // rebuilt when the user switches tabs.
        binding.mainPage.setOffscreenPageLimit(radiobuttons.size());
        binding.mainPage.setAdapter(adapter2);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The listener is detached while the button is checked from code. Otherwise
                // onCheckedChanged would call setCurrentItem again for the page that was just
                // selected.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        VTBEventMgr.getInstance().statEventFirst(this);
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void networkstateChange(boolean isNetwork) {

    }


    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // The first press always shows the hint, because the current time is far past 0. For
        // example, a second press 1500 ms later exits, while one 2500 ms later shows the hint
        // again and restarts the window.
        if ((secondTime - firstTime) > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showShort("再按一次退出应用");
            firstTime = secondTime;                                                     //更新firstTime
        } else {                                                                      //两次按键小于2秒时，退出应用
            AppUtils.exitApp();

        }
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
            // Only the newly checked button acts. Buttons turning unchecked also fire this
            // listener with isCheck false and are ignored.
            if (isCheck) {
                int id = compoundButton.getId();
                switch (id) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_four:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(4);
                        break;
                }
            }
        }
    };


    @Override
    public void showMovieAll(List<TVEntity> entities) {
        // Null results are ignored and the banner keeps its previous content.
        if (entities != null) {
            oneFra.showBanner(entities);
        }
    }

    @Override
    public void showMovieAll2(List<FreeEntity> entities) {
        if (entities != null) oneFra.showBanner2(entities);
    }


    private void checkPermissions() {

    }

}
