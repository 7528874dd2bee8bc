package com.garlazo.controlcenter.feature.controlios14.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.ui.main.edgetriggers.SettingTouchFragment;

import unnamed.AppState;
import unnamed.PreferenceHelper;

/**
 * Overlay strip drawn along one screen edge. In setting mode a drag moves it along that edge, and
 * releasing it pushes it clear of its partner strip. Outside setting mode every gesture goes to
 * the listener.
 */
@SuppressLint("AppCompatCustomView")
public class TouchImageView extends ImageView {
    public int edge;
    public int edgeSize;
    public float rawX;
    public float rawY;
    public TouchListener listener;
    public int screenSize;
    public Paint paint;
    public Path path;
    public View anchorView, partnerView;
    public WindowManager.LayoutParams anchorParams;
    public WindowManager.LayoutParams partnerParams;
    public int color;
    public PreferenceHelper settings;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        settings = new PreferenceHelper(context);
        // A color of 0 is fully transparent, so the strip draws nothing until setColor is called.
        this.color = 0;
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(this.color);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each branch builds a trapezoid 10 px deep, with its long side on the view border. With
        // edgeSize 200 on edge 0, the outer side runs from 0 to 200 and the inner side from 10 to
        // 190.
        if (this.edge == 0) {
            this.path.reset();
            this.path.moveTo(0.0F, 0.0F);
            this.path.lineTo(this.edgeSize, 0.0F);
            this.path.lineTo(this.edgeSize - 10, 10.0F);
            this.path.lineTo(10.0F, 10.0F);
            this.path.lineTo(0.0F, 0.0F);
        } else {
            //             EDGE LEFT
            if (this.edge == 1) {
                this.path.reset();
                this.path.moveTo(0.0F, 0.0F);
                this.path.lineTo(10.0F, 10.0F);
                this.path.lineTo(10.0F, edgeSize - 10);
                this.path.lineTo(0.0F, edgeSize);
                this.path.lineTo(0.0F, 0.0F);
                //                EDGE BOT
            } else if (this.edge == 2) {
                this.path.reset();
                this.path.moveTo(0.0F, getHeight());
                this.path.lineTo(this.edgeSize, getHeight());
                this.path.lineTo(this.edgeSize - 10, getHeight() - 10);
                this.path.lineTo(10.0F, getHeight() - 10);
                this.path.lineTo(0.0F, getHeight());
            } else {
//            EDGE RIGHT
                if (this.edge == 3) {
                    this.path.reset();
                    this.path.moveTo(getWidth(), 0.0F);
                    this.path.lineTo(getWidth(), this.edgeSize);
                    this.path.lineTo(getWidth() - 10, this.edgeSize - 10);
                    this.path.lineTo(getWidth() - 10, 10.0F);
                    this.path.lineTo(getWidth(), 0.0F);
                }
            }
        }
        // An edge value outside 0 to 3 skips every reset, so the path drawn is whatever it held
        // before.
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the gesture while the feature is disabled, so the listener never
        // sees it.
        if (!AppState.getInstance().isEnabled()) {
            return true;
        }
        // This flag is static and shared, so every strip switches mode at the same time.
        if (SettingTouchFragment.isSetting) {
            // KEEP LAST CURRENT POSITION OF FINGER
            rawX = event.getRawX();
            rawY = event.getRawY();
            // CHECK CURRENT ACTION
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // IF HORIZONTAL EDGE
                    if (this.edge == 0 || this.edge == 2) {
                        // CALCULATE START AND END POSITION
                        // OF THE CURRENT EDGE TOUCH (HORIZONTAL)
                        int edgeStartX = anchorParams.x;
                        int edgeEndX = anchorParams.x;
                        edgeEndX += anchorView.getMeasuredWidth();

                        // CALCULATE START AND END POSITION
                        // OF THE NEXT EDGE TOUCH
                        int partnerStartX = partnerParams.x;
                        int partnerEndX = partnerParams.x;
                        partnerEndX += partnerView.getMeasuredWidth();

                        // CHECK IF CURRENT EDGE TOUCH'S START X IS BETWEEN NEXT TOUCH'S START X AND END X
                        if (edgeStartX > partnerStartX && edgeStartX < partnerEndX) {
                            // CHECK IF NEXT EDGE TOUCH'S END X PLUS CURRENT EDGE WIDTH IS SMALLER THAN SCREEN SIZE
                            if (partnerEndX <= this.screenSize - anchorView.getMeasuredWidth()) {
                                // POSITION CURRENT EDGE TOUCH CLOSER TO NEXT EDGE TOUCH'S END X
                                this.listener.onPositionChanged(this, partnerEndX, anchorParams.y);
                            } else {
                                // OTHERWISE SNAP CURRENT EDGE TOUCH CLOSER TO SCREEN'S END X
                                // AND SNAP NEXT EDGE TOUCH CLOSER TO CURRENT START X
                                this.listener.onSnap(this, this.screenSize - anchorView.getMeasuredWidth(),
                                        anchorParams.y, this.screenSize - anchorView.getMeasuredWidth() * 2, partnerParams.y);
                            }
                            // OTHERWISE CHECK IF CURRENT EDGE TOUCH'S END X IS BETWEEN NEXT TOUCH'S START X AND END X
                        } else if (edgeEndX > partnerStartX && edgeEndX < partnerEndX) {
                            // CHECK IF THE NEXT EDGE TOUCH'S START X IS BIGGER THAN CURRENT EDGE WIDTH
                            if (partnerStartX >= anchorView.getMeasuredWidth()) {
                                // POSITION CURRENT EDGE TOUCH CLOSER TO NEXT EDGE TOUCH'S START X
                                this.listener.onPositionChanged(this, partnerStartX - anchorView.getMeasuredWidth(), anchorParams.y);
                            } else {
                                // OTHERWISE SNAP CURRENT EDGE TOUCH CLOSER 0
                                // AND SNAP NEXT EDGE TOUCH CLOSER TO CURRENT END X
                                this.listener.onSnap(this, 0, anchorParams.y, partnerView.getMeasuredWidth(), partnerParams.y);
                            }
                        }
                        // IF VERTICAL EDGE
                    } else if (this.edge == 1 || this.edge == 3) {
                        // CALCULATE START AND END POSITION
                        // OF THE CURRENT EDGE TOUCH (VERTICAL)
                        int edgeStartY = anchorParams.y;
                        int edgeEndY = anchorParams.y;
                        edgeEndY += anchorView.getMeasuredHeight();

                        // CALCULATE START AND END POSITION
                        // OF THE NEXT EDGE TOUCH
                        int partnerStartY = partnerParams.y;
                        int partnerEndY = partnerParams.y;
                        partnerEndY += partnerView.getMeasuredHeight();

                        // CHECK IF CURRENT EDGE TOUCH'S START Y IS BETWEEN NEXT TOUCH'S START Y AND END Y
                        if (edgeStartY > partnerStartY && edgeStartY < partnerEndY) {
                            // CHECK IF NEXT EDGE TOUCH'S END Y PLUS CURRENT EDGE HEIGHT IS SMALLER THAN SCREEN SIZE
                            if (partnerEndY <= this.screenSize - anchorView.getMeasuredHeight()) {
                                // POSITION CURRENT EDGE TOUCH CLOSER TO NEXT EDGE TOUCH'S END Y
                                this.listener.onPositionChanged(this, anchorParams.x, partnerEndY);
                            } else {
                                // OTHERWISE SNAP CURRENT EDGE TOUCH CLOSER TO SCREEN'S END Y
                                // AND SNAP NEXT EDGE TOUCH CLOSER TO CURRENT START Y
                                this.listener.onSnap(this, anchorParams.x, this.screenSize - anchorView.getMeasuredHeight(), partnerParams.x, this.screenSize - anchorView.getMeasuredHeight() * 2);
                            }
                            // OTHERWISE CHECK IF CURRENT EDGE TOUCH'S END Y IS BETWEEN NEXT TOUCH'S START Y AND END Y
                        } else if (edgeEndY > partnerStartY && edgeEndY < partnerEndY) {
                            // CHECK IF THE NEXT EDGE TOUCH'S START Y IS BIGGER THAN CURRENT EDGE HEIGHT
                            if (partnerStartY >= anchorView.getMeasuredHeight()) {
                                // POSITION CURRENT EDGE TOUCH CLOSER TO NEXT EDGE TOUCH'S START Y
                                this.listener.onPositionChanged(this, anchorParams.x, partnerStartY - anchorView.getMeasuredHeight());
                            } else {
                                // OTHERWISE SNAP CURRENT EDGE TOUCH CLOSER 0
                                // AND SNAP NEXT EDGE TOUCH CLOSER TO CURRENT END Y
                                this.listener.onSnap(this, anchorParams.x, 0, partnerParams.x, partnerView.getMeasuredHeight());
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The strip is centered on the finger along its edge, and the other axis keeps
                    // its current param. Example: rawX 500 with width 200 gives x 400.
                    if (this.listener != null) {
                        float posX, posY;
                        if (this.edge == 0 || this.edge == 2) {
                            posX = this.rawX;
                            posX -= (float) this.anchorView.getMeasuredWidth() / 2;
                            this.listener.onPositionChanged(this, posX, anchorParams.y);
                        } else if (this.edge == 1 || this.edge == 3) {
                            posY = this.rawY;
                            posY -= (float) this.anchorView.getMeasuredHeight() / 2;
                            this.listener.onPositionChanged(this, anchorParams.x, posY);
                        }
                    }

            }
        } else {
            // In this mode and in the release branch above, the listener is used without a null
            // check, so it must be set before touches arrive.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    float x = event.getX();
                    float y = event.getY();
                    listener.onTouchDown(this, event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    listener.onTouchMove(this, event);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.onTouchUp(this, event);
                    break;
            }
        }
        return true;
    }

    public void setColor(int color) {
        this.color = color;
        this.paint.setColor(color);
        // Invalidating forces onDraw to repaint with the new paint color.
        this.invalidate();
    }

    public void setOnTouchImageViewListener(TouchListener listener) {
        this.listener = listener;
    }

    /**
     * This must run before any touch in setting mode, because the release logic reads both views
     * and both params. The anchor is the strip whose position changes. screenSize is the width for
     * edges 0 and 2 and the height for edges 1 and 3.
     */
    public void setup(int edge,
                      View anchorView, WindowManager.LayoutParams anchorParams,
                      View partnerView, WindowManager.LayoutParams partnerParams,
                      int screenSize, int edgeSize) {
        this.edge = edge;
        this.screenSize = screenSize;
        this.edgeSize = edgeSize;
        this.anchorView = anchorView;
        this.partnerView = partnerView;
        this.partnerParams = partnerParams;
        this.anchorParams = anchorParams;

        // When type_noty is 13 (default 11 when unset), the drawn length is doubled: 100 becomes
        // 200. This value is used only by onDraw, not by the overlap checks.
        if (settings.getInt("type_noty", 11) == 13) {
            this.edgeSize = edgeSize * 2;
        }

    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setWindowManager(WindowManager wm) {
    }

    /**
     * Coordinates passed here share the window layout params space that the overlap checks read.
     */
    public interface TouchListener {
        public void onPositionChanged(View overlayView, float x, float y);

        public void onSnap(View overlayView, float currentX, float currentY, float nextX, float nextY);

        public void onTouchDown(View overlayView, MotionEvent event);

        public void onTouchUp(View overlayView, MotionEvent event);

        public void onTouchMove(View overlayView, MotionEvent event);
    }
}
