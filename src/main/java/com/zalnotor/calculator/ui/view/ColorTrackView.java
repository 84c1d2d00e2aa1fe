/*
 * Draws one line of text in two colours split at a progress fraction, so the text looks partly
 * filled. onMeasure sizes the view to the text and stores the offsets that centre it. onDraw then
 * draws the same text twice, each pass clipped to one side of the split, through
 * drawClippedHorizontal or drawClippedVertical according to direction. The text and size setters
 * request a new layout because the measured size depends on them, while colour and progress
 * setters only redraw. Progress is kept across saved and restored view state.
 */
package com.zalnotor.calculator.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zalnotor.calculator.R;

public class ColorTrackView extends View {
    public final Paint textPaint;
    public final Rect textBounds;
    public String text;
    public float progress;
    public int textWidth;
    public int textHeight;
    public int textSize;
    public int textChangeColor;
    public int textOriginColor;
    public int direction;
    public int offsetX;
    public int offsetY;

    public ColorTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are set before the styled attributes are read, so each lookup falls back to
        // them; the size default is 30 in TypedValue unit 2 (scaled pixels), and Paint flag 1
        // turns on anti-aliasing.
        this.direction = 0;
        this.text = "王小明";
        this.textSize = (int) TypedValue.applyDimension(2, 30F, this.getResources().getDisplayMetrics());
        this.textOriginColor = Color.BLACK;
        this.textChangeColor = Color.RED;
        this.textBounds = new Rect();
        this.textPaint = new Paint(1);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorTrackView);
        // Without the text attribute the default text stays, since onMeasure measures the text.
        this.text = typedArray.hasValue(2) ? typedArray.getString(2) : this.text;
        this.textSize = typedArray.getDimensionPixelSize(5, this.textSize);
        this.textOriginColor = typedArray.getColor(4, this.textOriginColor);
        this.textChangeColor = typedArray.getColor(3, this.textChangeColor);
        this.progress = typedArray.getFloat(1, 0.0F);
        this.direction = typedArray.getInt(0, this.direction);
        typedArray.recycle();
        // The paint takes the size only after the attributes are read, so a size given in the
        // layout wins over the default.
        this.textPaint.setTextSize(this.textSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float progress = this.progress;
        int width = this.textWidth;
        int left = this.offsetX;
        int height = this.textHeight;
        int top = this.offsetY;
        // Example for direction 0 with textWidth 100, offsetX 20 and progress 0.3: the change
        // colour fills x 20 to 50 and the origin colour 50 to 120, so the change colour grows from
        // the left; direction 1 mirrors this from the right.
        if (this.direction == 0) {
            this.drawClippedHorizontal(canvas, this.textChangeColor, left, (int) (progress * (float) width + (float) left));
            this.drawClippedHorizontal(canvas, this.textOriginColor, (int) (this.progress * (float) width + this.offsetX), this.offsetX + width);
        } else if (this.direction == 1) {
            this.drawClippedHorizontal(canvas, this.textOriginColor, left, (int) (((float) 1 - progress) * (float) width + (float) left));
            this.drawClippedHorizontal(canvas, this.textChangeColor, (int) (((float) 1 - this.progress) * (float) width + (float) this.offsetX), this.offsetX + width);
        } else if (this.direction == 2) {
            this.drawClippedVertical(canvas, this.textOriginColor, (int) (progress * (float) height + (float) top), top + height);
            this.drawClippedVertical(canvas, this.textChangeColor, top, (int) (this.progress * (float) height + (float) top));
        } else {
            this.drawClippedVertical(canvas, this.textOriginColor, top, (int) (((float) 1 - progress) * (float) height + (float) top));
            this.drawClippedVertical(canvas, this.textChangeColor, (int) (((float) 1 - this.progress) * (float) height + (float) this.offsetY), this.offsetY + height);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from measureText, but the height used for centring is the tight bounds of
        // the glyphs; the font-metrics height computed first is overwritten by the bounds height.
        this.textWidth = (int) this.textPaint.measureText(this.text);
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        this.textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.top);
        Paint textPaint = this.textPaint;
        String text = this.text;
        textPaint.getTextBounds(text, 0, text.length(), this.textBounds);
        this.textHeight = this.textBounds.height();
        int measuredWidth = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Integer.MIN_VALUE is AT_MOST, 0 is UNSPECIFIED and 1073741824 is EXACTLY: EXACTLY takes
        // the given size, the other two start from text width plus horizontal padding, and AT_MOST
        // then caps that at the given size.
        if (widthMode != Integer.MIN_VALUE && widthMode != 0) {
            if (widthMode == 1073741824) {
                measuredWidth = widthSize;
            }
        } else {
            measuredWidth = this.textWidth + this.getPaddingLeft() + this.getPaddingRight();
        }

        if (widthMode == Integer.MIN_VALUE) {
            measuredWidth = Math.min(measuredWidth, widthSize);
        }

        int measuredHeight = 0;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Height follows the same rule, using the text bounds height plus vertical padding.
        if (heightMode != Integer.MIN_VALUE && heightMode != 0) {
            if (heightMode == 1073741824) {
                measuredHeight = heightSize;
            }
        } else {
            measuredHeight = this.textBounds.height() + this.getPaddingTop() + this.getPaddingBottom();
        }

        if (heightMode == Integer.MIN_VALUE) {
            measuredHeight = Math.min(measuredHeight, heightSize);
        }

        this.setMeasuredDimension(measuredWidth, measuredHeight);
        // The offsets centre the text in the measured box without regard to padding; measured
        // width 200 and textWidth 120 give offsetX 40. onDraw relies on them, so a measure pass
        // must come first.
        this.offsetX = this.getMeasuredWidth() / 2 - this.textWidth / 2;
        this.offsetY = this.getMeasuredHeight() / 2 - this.textHeight / 2;
    }

    public final void drawClippedHorizontal(Canvas canvas, int color, int start, int end) {
        this.textPaint.setColor(color);
        // Save and restore keep each clip to its own pass; without them the second pass would be
        // intersected with the first rectangle and draw nothing.
        canvas.save();
        canvas.clipRect(start, 0, end, this.getMeasuredHeight());
        // The baseline is the vertical centre minus half of descent plus ascent; with height 100,
        // ascent -28 and descent 8 it is 50 + 10 = 60, which centres the glyphs.
        canvas.drawText(this.text, (float) this.offsetX, (float) (this.getMeasuredHeight() / 2) - (this.textPaint.descent() + this.textPaint.ascent()) / (float) 2, this.textPaint);
        canvas.restore();
    }

    /**
     * Same as drawClippedHorizontal, but the clip is a band of rows across the full width.
     */
    public final void drawClippedVertical(Canvas canvas, int color, int start, int end) {
        this.textPaint.setColor(color);
        canvas.save();
        canvas.clipRect(0, start, this.getMeasuredWidth(), end);
        canvas.drawText(this.text, (float) this.offsetX, (float) (this.getMeasuredHeight() / 2) - (this.textPaint.descent() + this.textPaint.ascent()) / (float) 2, this.textPaint);
        canvas.restore();
    }

    public float getProgress() {
        return this.progress;
    }

    /**
     * New text changes the measured width, hence the requestLayout before the redraw.
     */
    public void setText(String text) {
        this.text = text;
        this.requestLayout();
        this.invalidate();
    }

    /**
     * Progress acts as a fraction: in every direction 0 shows only the origin colour and 1 only
     * the change colour.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }

    public int getTextChangeColor() {
        return this.textChangeColor;
    }

    public int getTextOriginColor() {
        return this.textOriginColor;
    }

    public void setTextChangeColor(int textChangeColor) {
        this.textChangeColor = textChangeColor;
        this.invalidate();
    }

    public void setTextOriginColor(int textOriginColor) {
        this.textOriginColor = textOriginColor;
        this.invalidate();
    }

    public int getTextSize() {
        return this.textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        this.textPaint.setTextSize(textSize);
        this.requestLayout();
        this.invalidate();
    }

    /**
     * Only the field changes here; onDraw reads it on the next draw.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // A Bundle is taken to be the one built by onSaveInstanceState, with the parent's state
        // nested under key_default_state; any other state goes straight to the parent.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.progress = bundle.getFloat("key_progress");
            Parcelable superState = bundle.getParcelable("key_default_state");
            super.onRestoreInstanceState(superState);
        } else {
            super.onRestoreInstanceState(state);
        }

    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Wrapping the parent's state keeps View's own saved data alongside progress; these keys
        // must match the ones read in onRestoreInstanceState.
        Bundle bundle = new Bundle();
        bundle.putFloat("key_progress", this.progress);
        bundle.putParcelable("key_default_state", super.onSaveInstanceState());
        return bundle;
    }
}
