/*
 * Shrinks a TextView's text size so the text fits the view's content width within its allowed
 * number of lines. attach builds the helper, hooks up a text watcher and a layout listener that
 * both call autoSize, and sizes once. autoSize measures with its own TextPaint copy of the view's
 * paint; when the text overflows at the starting size, it runs the recursive binary search in
 * findMaxTextSize. The size set never goes above the view's size at attach time or below 8sp, and
 * it is applied in pixels.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public final class AutoSizeText {
    public boolean initialized;
    public final LayoutChangeListener layoutListener = new LayoutChangeListener();
    /**
     * Holds the view's text size at construction, in pixels. Every sizing pass starts from it, so
     * the text grows back once it fits again.
     */
    public final float maxTextSize;
    public int maxLines;
    public final TextView textView;
    public final TextPaint textPaint;
    public float currentTextSize;
    /**
     * This is 8sp converted to pixels with the display's scaledDensity; for example, 24px at a
     * scaledDensity of 3.
     */
    public float minTextSize;
    /**
     * The search stops once the size interval is narrower than this many pixels.
     */
    public float precision;
    public final TextChangeWatcher textWatcher = new TextChangeWatcher();

    public final class LayoutChangeListener implements View.OnLayoutChangeListener {
        @Override
        public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
            AutoSizeText.this.autoSize();
        }
    }

    public final class TextChangeWatcher implements TextWatcher {
        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            AutoSizeText.this.autoSize();
        }
    }

    public AutoSizeText(TextView textView) {
        this.textView = textView;
        this.textPaint = new TextPaint();
        float textSize = textView.getTextSize();
        if (this.currentTextSize != textSize) {
            this.currentTextSize = textSize;
        }
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        // A single-line transformation counts as one line. autoSize does nothing when this value
        // is not positive or is Integer.MAX_VALUE.
        this.maxLines = transformationMethod != null && (transformationMethod instanceof SingleLineTransformationMethod) ? 1 : textView.getMaxLines();
        this.minTextSize = textView.getContext().getResources().getDisplayMetrics().scaledDensity * 8.0f;
        this.maxTextSize = this.currentTextSize;
        this.precision = 0.5f;
    }

    public static AutoSizeText attach(TextView textView) {
        AutoSizeText autoSizeText = new AutoSizeText(textView);
        // The flag is always false on a new instance, so listeners are added exactly once per
        // attach call.
        if (!autoSizeText.initialized) {
            autoSizeText.initialized = true;
            textView.addTextChangedListener(autoSizeText.textWatcher);
            textView.addOnLayoutChangeListener(autoSizeText.layoutListener);
            autoSizeText.autoSize();
        }
        return autoSizeText;
    }

    public final void autoSize() {
        TextView textView = this.textView;
        textView.getTextSize();
        TextPaint textPaint = this.textPaint;
        float minTextSize = this.minTextSize;
        float textSize = this.maxTextSize;
        int maxLines = this.maxLines;
        float precision = this.precision;
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
            // Content width. It is zero or less before the first layout, so sizing waits for the
            // layout listener.
            int paddingLeft = (textView.getWidth() - textView.getPaddingLeft()) - textView.getPaddingRight();
            if (paddingLeft > 0) {
                CharSequence text = textView.getText();
                TransformationMethod transformationMethod = textView.getTransformationMethod();
                if (transformationMethod != null) {
                    // Measures the text as it is shown, after any transformation such as
                    // single-line.
                    text = transformationMethod.getTransformation(text, textView);
                }
                int width = (int) (((float) paddingLeft) - 0.0f);
                Context context = textView.getContext();
                Resources system = Resources.getSystem();
                if (context != null) {
                    system = context.getResources();
                }
                DisplayMetrics displayMetrics = system.getDisplayMetrics();
                // Copies the view's typeface and other paint settings, so measuring never changes
                // the view's own paint.
                textPaint.set(textView.getPaint());
                textPaint.setTextSize(textSize);
                // Single-line text wider than the width goes straight to the search. Otherwise the
                // text is laid out at full size and searched only if it needs more than maxLines
                // lines.
                if (maxLines != 1 || ((float) width) >= textPaint.measureText(text, 0, text.length())) {
                    // Sizes stay in pixels.
                    textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, displayMetrics));
                    if (new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true).getLineCount() > maxLines) {
                        textSize = findMaxTextSize(text, textPaint, (float) width, maxLines, 0.0f, textSize, precision, displayMetrics);
                    }
                } else {
                    textSize = findMaxTextSize(text, textPaint, (float) width, maxLines, 0.0f, textSize, precision, displayMetrics);
                }
                // The search can return sizes below minTextSize, even 0; this clamp raises them to
                // 8sp.
                if (textSize < minTextSize) {
                    textSize = minTextSize;
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
        textView.getTextSize();
    }

    // Binary search for the largest text size that fits the width within the given number of lines.
    public static float findMaxTextSize(CharSequence charSequence, TextPaint textPaint, float width, int maxLines, float low, float high, float precision, DisplayMetrics displayMetrics) {
        StaticLayout staticLayout;
        int lines;
        // Midpoint of [low, high]; e.g. 0 and 40 try 20.
        float mid = ((low + high) / 2.0f);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, displayMetrics));
        // For one line no layout is built; the count is taken as 1, and only the measured width
        // decides the direction.
        if (maxLines != 1) {
            StaticLayout staticLayout2 = new StaticLayout(charSequence, textPaint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            int lineCount = staticLayout2.getLineCount();
            staticLayout = staticLayout2;
            lines = lineCount;
        } else {
            staticLayout = null;
            lines = 1;
        }
        if (lines > maxLines) {
            // Stops once the interval is under precision (0.5px by default), returning the
            // lower bound that fit.
            if (high - low < precision) {
                return low;
            }
            return findMaxTextSize(charSequence, textPaint, width, maxLines, low, mid, precision, displayMetrics);
        } else if (lines >= maxLines) {
            float widestLine = 0.0f;
            if (maxLines == 1) {
                widestLine = textPaint.measureText(charSequence, 0, charSequence.length());
            } else {
                // With several lines, the widest laid-out line is the one compared with the width.
                for (int line = 0; line < lines; line++) {
                    if (staticLayout.getLineWidth(line) > widestLine) {
                        widestLine = staticLayout.getLineWidth(line);
                    }
                }
            }
            if (high - low < precision) {
                return low;
            }
            // Too wide at this size: search the lower half; narrower: search the upper half; exact
            // fit returns mid.
            if (widestLine > width) {
                return findMaxTextSize(charSequence, textPaint, width, maxLines, low, mid, precision, displayMetrics);
            }
            if (widestLine < width) {
                return findMaxTextSize(charSequence, textPaint, width, maxLines, mid, high, precision, displayMetrics);
            }
            return mid;
        } else {
            // Fewer lines than allowed means there is room to grow, so the upper half is searched.
            return findMaxTextSize(charSequence, textPaint, width, maxLines, mid, high, precision, displayMetrics);
        }
    }
}
