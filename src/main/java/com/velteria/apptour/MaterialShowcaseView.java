package com.velteria.apptour;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velteria.apptour.shape.RectangleShape;
import com.velteria.apptour.shape.Shape;
import com.velteria.apptour.target.Target;
import com.velteria.apptour.target.ViewTarget;

/** Tour overlay: a mask with a hole around the target, a title, a text and prev/skip/next buttons. */
public class MaterialShowcaseView extends FrameLayout implements View.OnClickListener {

    private static final int PADDING = 10;

    private Target target;
    private Shape shape;
    private boolean targetTouchable;
    private boolean dismissOnTargetTouch;
    private int maskColour = Color.argb(200, 0, 0, 0);
    private String nextTag;
    private OnShowCaseButtonClick listener;
    private final TextView title;
    private final TextView content;
    private final Button prev;
    private final Button skip;
    private final Button next;
    private final LinearLayout box;
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShowcaseView(Activity activity) {
        super(activity);
        setWillNotDraw(false);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(40, 40, 40, 40);
        title = text(activity, 20);
        content = text(activity, 16);
        LinearLayout buttons = new LinearLayout(activity);
        prev = button(activity, buttons);
        skip = button(activity, buttons);
        next = button(activity, buttons);
        box.addView(buttons);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    private TextView text(Activity activity, int sp) {
        TextView view = new TextView(activity);
        view.setTextColor(Color.WHITE);
        view.setTextSize(sp);
        box.addView(view);
        return view;
    }

    private Button button(Activity activity, LinearLayout row) {
        Button button = new Button(activity);
        button.setOnClickListener(this);
        button.setVisibility(GONE);
        row.addView(button);
        return button;
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            hide();
        } else if (v == next) {
            listener.onNext(this, nextTag);
        } else if (v == prev) {
            listener.onPrev(this, nextTag);
        } else {
            listener.onSkip(this, nextTag);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (target != null && changed) {
            Rect bounds = target.getBounds();
            LayoutParams lp = (LayoutParams) box.getLayoutParams();
            boolean upper = target.getPoint().y < (bottom - top) / 2;
            lp.gravity = upper ? Gravity.TOP : Gravity.BOTTOM;
            lp.topMargin = upper ? bounds.bottom + PADDING : 0;
            lp.bottomMargin = upper ? 0 : (bottom - top) - bounds.top + PADDING;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(mask);
        maskCanvas.drawColor(maskColour);
        if (target != null && shape != null) {
            shape.updateTarget(target);
            Point p = target.getPoint();
            shape.draw(maskCanvas, eraser, p.x, p.y, PADDING);
        }
        canvas.drawBitmap(mask, 0, 0, null);
        mask.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (target != null && target.getBounds().contains((int) event.getX(), (int) event.getY())) {
            if (dismissOnTargetTouch) {
                hide();
            }
            if (targetTouchable) {
                return false;
            }
        }
        return true;
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView view;
        private boolean rectangle;
        private int delay;

        public Builder(Activity activity) {
            this.activity = activity;
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = new ViewTarget(target);
            return this;
        }

        public Builder setTargetTouchable(boolean touchable) {
            view.targetTouchable = touchable;
            return this;
        }

        public Builder setDismissOnTargetTouch(boolean dismiss) {
            view.dismissOnTargetTouch = dismiss;
            return this;
        }

        public Builder setTitleText(int resId) {
            setText(view.title, activity.getString(resId));
            return this;
        }

        public Builder setContentText(int resId) {
            setText(view.content, activity.getString(resId));
            return this;
        }

        public Builder setNextText(int resId) {
            return setNextText(activity.getString(resId));
        }

        public Builder setNextText(String text) {
            setText(view.next, text);
            return this;
        }

        public Builder setPrivText(int resId) {
            setText(view.prev, activity.getString(resId));
            return this;
        }

        public Builder setSkipText(int resId) {
            return setSkipText(activity.getString(resId));
        }

        public Builder setSkipText(String text) {
            setText(view.skip, text);
            return this;
        }

        public Builder setNextTag(String tag) {
            view.nextTag = tag;
            return this;
        }

        public Builder setShowCaseButtonClick(OnShowCaseButtonClick listener) {
            view.listener = listener;
            return this;
        }

        /** Callers pass a colour resource id. */
        public Builder setMaskColour(int colourRes) {
            view.maskColour = ContextCompat.getColor(activity, colourRes);
            return this;
        }

        public Builder setDelay(int millis) {
            delay = millis;
            return this;
        }

        public Builder withRectangleShape() {
            rectangle = true;
            return this;
        }

        public Builder withoutShape() {
            rectangle = false;
            return this;
        }

        public MaterialShowcaseView show() {
            if (rectangle && view.target != null) {
                view.shape = new RectangleShape(view.target.getBounds());
            }
            final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing()) {
                        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            }, delay);
            return view;
        }
    }
}
