/*
 * Groups static data-binding adapters that layouts trigger through custom XML attributes. One puts
 * an image over the first character of a text, four resize an existing compound drawable on one
 * side, one sets a new bottom drawable, and two load an image URL with Glide, with or without
 * rounded corners. Every size arrives in dp and is turned into pixels with ConvertUtils.dp2px
 * before it is used. An adapter with several attributes runs only when all of them are set on the
 * view, which is the BindingAdapter default.
 */
package com.ixtemex.projection.ui.adapter;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class DatabindingAdapter {
    public static class TextBindingAdapter {

        /**
         * All four attributes must be set. The image span covers index 0 to 1 of riche, so it
         * takes the place of riche's first character, and an empty riche makes setSpan throw
         * because the span would end past the text.
         */
        @BindingAdapter({"textStartDrawable", "textStartDrawable_w", "textStartDrawable_h", "riche"})
        public static void textStartDrawable(AppCompatTextView appCompatTextView, int textStartDrawable,
                                             int drawable_w, int drawable_h, String riche) {
            SpannableString spannableString = new SpannableString(riche);

            Drawable drawable = ResourceUtils.getDrawable(textStartDrawable);
            int width = ConvertUtils.dp2px(drawable_w);
            int height = ConvertUtils.dp2px(drawable_h);
            // An ImageSpan draws its drawable at these bounds. For example, a drawable_w of 20 on
            // a screen with density 3.0 gives a width of 60 px.
            drawable.setBounds(new Rect(0, 0, width, height));
            // ALIGN_BOTTOM lines up the bottom of the image with the bottom of the text line.
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            appCompatTextView.setText(spannableString);
        }


    }

    public static class DrawableBindingAdapter {

        @BindingAdapter({"drawableL_w", "drawableL_h"})
        public static void drawableLeft(TextView appCompatTextView, int drawableL_w, int drawableL_h) {
            int width = ConvertUtils.dp2px(drawableL_w);
            int height = ConvertUtils.dp2px(drawableL_h);
            // getCompoundDrawables returns left, top, right and bottom in that order, so index 0
            // is the left drawable. It must already be set on the view, because a missing side
            // comes back as null.
            Drawable[] compoundDrawables = appCompatTextView.getCompoundDrawables();
            compoundDrawables[0].setBounds(0, 0, width, height);
            // setCompoundDrawables keeps the bounds set just above, where the WithIntrinsicBounds
            // variant would reset them. Passing the same drawables back makes the TextView lay
            // them out again at the new size.
            appCompatTextView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                    compoundDrawables[2], compoundDrawables[3]);
        }

        @BindingAdapter({"drawableR_w", "drawableR_h"})
        public static void drawableRight(TextView appCompatTextView, int drawableR_w, int drawableR_h) {
            int width = ConvertUtils.dp2px(drawableR_w);
            int height = ConvertUtils.dp2px(drawableR_h);
            Drawable[] compoundDrawables = appCompatTextView.getCompoundDrawables();
            // Index 2 is the right drawable, which must already be set on the view.
            compoundDrawables[2].setBounds(0, 0, width, height);
            appCompatTextView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                    compoundDrawables[2], compoundDrawables[3]);
        }

        @BindingAdapter({"drawableT_w", "drawableT_h"})
        public static void drawableTop(TextView appCompatTextView, int drawableT_w, int drawableT_h) {
            int width = ConvertUtils.dp2px(drawableT_w);
            int height = ConvertUtils.dp2px(drawableT_h);
            Drawable[] compoundDrawables = appCompatTextView.getCompoundDrawables();
            // Index 1 is the top drawable, which must already be set on the view.
            compoundDrawables[1].setBounds(0, 0, width, height);
            appCompatTextView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                    compoundDrawables[2], compoundDrawables[3]);
        }

        @BindingAdapter({"drawableB_w", "drawableB_h"})
        public static void drawableBottom(TextView appCompatTextView, int drawableB_w, int drawableB_h) {
            int width = ConvertUtils.dp2px(drawableB_w);
            int height = ConvertUtils.dp2px(drawableB_h);
            Drawable[] compoundDrawables = appCompatTextView.getCompoundDrawables();
            // Index 3 is the bottom drawable, which must already be set on the view.
            compoundDrawables[3].setBounds(0, 0, width, height);
            appCompatTextView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                    compoundDrawables[2], compoundDrawables[3]);
        }

        /**
         * Unlike the adapter above, this one loads the bottom drawable from the drawableBottom
         * resource ID and replaces the current one, while keeping the left, top and right
         * drawables.
         */
        @BindingAdapter({"drawableBottom", "drawableB_w", "drawableB_h"})
        public static void drawableBottom(TextView appCompatTextView, int drawableBottom, int drawableB_w, int drawableB_h) {
            int width = ConvertUtils.dp2px(drawableB_w);
            int height = ConvertUtils.dp2px(drawableB_h);
            Drawable[] compoundDrawables = appCompatTextView.getCompoundDrawables();
            Drawable drawable = ResourceUtils.getDrawable(drawableBottom);
            drawable.setBounds(0, 0, width, height);
            appCompatTextView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                    compoundDrawables[2], drawable);
        }
    }

    public static class ImgLoadBindingAdapter {

        @BindingAdapter("imgload")
        public static void imgload(AppCompatImageView imageView, String url) {
            // Empty options leave Glide's defaults in place. Glide.with(imageView) ties the
            // request to the lifecycle of the screen that shows the view.
            RequestOptions options = new RequestOptions();
            Glide
                    .with(imageView)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }

        @BindingAdapter({"imgload", "imgload_round"})
        public static void imgload(AppCompatImageView imageView, String url, int dp) {
            // The dp radius becomes pixels first. For example, an imgload_round of 8 on a screen
            // with density 2.0 gives 16 px corners.
            RequestOptions options = new RequestOptions().transform(new RoundedCorners(ConvertUtils.dp2px(dp)));
            Glide
                    .with(imageView)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }


    }
}
