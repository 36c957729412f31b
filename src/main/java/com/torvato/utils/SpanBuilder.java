/*
 * Builds styled text in one SpannableStringBuilder through a fluent chain started by getBuilder.
 * Each append moves segmentStart to the old end, and every style call adds a span from there to
 * the current end. Adding a click span sets a flag, and into() reads that flag to enable link
 * clicks on the TextView before it sets the text. build() returns the same builder the chain
 * writes to, so later appends still change it.
 */
package com.torvato.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Styled text built segment by segment; each style applies to the segment appended last.
 */
public class SpanBuilder {
    /**
     * Opaque grey in ARGB form, used only by setSizeAndColor.
     */
    private static final int SECONDARY_TEXT_COLOR = 0xFF999999;

    public static SpannableBuilder getBuilder(String text) {
        return new SpannableBuilder(text);
    }

    public static class SpannableBuilder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Start index of the latest segment; each span covers segmentStart up to the builder
         * length at the moment the span is set.
         */
        private int segmentStart;
        /**
         * Set when any click span is added and never cleared; into() depends on it.
         */
        private boolean clickable;

        SpannableBuilder(String text) {
            append(text);
        }

        public SpannableBuilder append(String text) {
            // The start is recorded before appending so styles cover only this text; null appends
            // nothing, which leaves a zero-length segment that later styles cannot visibly cover.
            segmentStart = builder.length();
            builder.append(text == null ? "" : text);
            return this;
        }

        public SpannableBuilder appendImage(int drawableRes, Context context) {
            Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
            // Used for a side whose intrinsic size is zero or negative, so the image still gets a
            // 14 dp box.
            int fallback = ScreenUtils.dp2px(context, 14);
            drawable.setBounds(0, 0,
                    drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback,
                    drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback);
            // An ImageSpan replaces the characters it covers, so a single space is appended as the
            // segment and the image spans exactly that one character.
            append(" ");
            return setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM));
        }

        public SpannableBuilder setForegroundColor(int color) {
            return setSpan(new ForegroundColorSpan(color));
        }

        public SpannableBuilder setTextSize(int sp, Context context) {
            // scaledDensity applies the user's font scale; 12 sp at 3.0 gives 36 + 0.5 = 36.5,
            // truncated to 36 px.
            int px = (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
            return setSpan(new AbsoluteSizeSpan(px));
        }

        /**
         * Text size in sp plus the secondary text colour.
         */
        public SpannableBuilder setSizeAndColor(int sp, Context context) {
            // Neither call appends, so both spans cover the same segment.
            setTextSize(sp, context);
            return setForegroundColor(SECONDARY_TEXT_COLOR);
        }

        public SpannableBuilder setClickListener(View.OnClickListener listener, boolean underline) {
            clickable = true;
            return setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super is not called, so the link colour that the default ClickableSpan
                    // applies is not set; the text keeps its own colour and only the underline is
                    // controlled.
                    ds.setUnderlineText(underline);
                }
            });
        }

        public SpannableStringBuilder build() {
            return builder;
        }

        public void into(TextView textView) {
            if (clickable) {
                // LinkMovementMethod dispatches touches to ClickableSpans, so without it the click
                // listeners never fire; the transparent highlight hides the tint drawn over a
                // pressed span.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(Color.TRANSPARENT);
            }
            textView.setText(builder);
        }

        private SpannableBuilder setSpan(Object span) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at the segment's end out of this
            // span.
            builder.setSpan(span, segmentStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
    }
}
