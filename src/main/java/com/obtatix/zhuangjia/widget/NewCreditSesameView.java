/*
 * Draws a credit-score gauge: a grey 270° track, eleven labels spaced round it, the score with its
 * level and two captions in the middle, and a gradient arc whose sweep shows the score.
 * setSesameValues or setSocre turn a score into a target sweep plus level text and call startAnim.
 * startAnim animates mCurrentAngle from its present value to that target and redraws on each
 * frame, and drawRingProgress reads mCurrentAngle. onSizeChanged builds the rectangles and the
 * gradient shader, so it must run before onDraw. Every drawing step uses radius, half the width,
 * as the centre on both axes, so the drawing lines up only when width equals height.
 */
package com.obtatix.zhuangjia.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 仿芝麻信用积分效果的圆形自定义view
 */
public class NewCreditSesameView extends View{

    // 右下角外侧圆弧画笔
    private Paint mMiddleArcPaint;
    // 外侧中间开始画笔
    private Paint mInnerArcPaint;
    // 中间的数字画笔
    private Paint mTextPaint;
    // 刻度文字画笔
    private Paint mCalibrationTextPaint;
    // 外侧圆弧整个矩形
    private RectF mMiddleRect;
    // 外侧圆弧里面的矩形
    private RectF mInnerRect;
    // 默认控件长和宽
    private int defaultSize;
    // 刻度画笔
    private Paint mCalibrationPaint;
    // 小刻度画笔
    private Paint mSmallCalibrationPaint;
    // 进度圆弧画笔
    private Paint mArcProgressPaint;
    /**
     * Same bounds as mMiddleRect, so the progress arc runs exactly over the grey track.
     */
    private RectF mMiddleProgressRect;

    private int width;
    private int height;
    private int radius;

    // 弧开始旋转的角度
    private static final float mStartAngle = 135;
    // 弧扫过的角度
    private static final float mEndAngle = 270;
    /**
     * Pixel inset between mMiddleRect and mInnerRect; drawCalibrationAndText also uses it to place
     * the label baselines.
     */
    private int arcDistance;
    /**
     * Static, so every instance shares it, and each init call rewrites it from resources.
     */
    private static int defaultPadding;
    private Bitmap bitmap;
    private float[] pos;

    private float[] tan;
    private Matrix matrix;
    private Paint mBitmapPaint;
    /**
     * Eleven labels, boundary scores alternating with level names; drawCalibrationAndText places
     * them 27° apart, so ten steps cover the 270° track.
     */
    String[] sesameStr={"350","一般","550","中等","600","良好","650","优秀","700","极好","950"};
    //信用值的最大最小默认值
    private int mMinNum=350;
    /**
     * Holds the score shown as the large centre number; setSesameValues and setSocre set it
     * together with mTotalAngle.
     */
    private int mMaxNum=0;
    //当前角度
    private float mCurrentAngle = 0;
    /**
     * Target sweep in degrees for the next animation, from 0 up to mEndAngle; it starts at the
     * full 270°.
     */
    private float mTotalAngle = mEndAngle;
     private String sesameLevel="信用良好";
    private String evaluationTime="继续加油哦!";
    // 颜色集合,用于SweepGradient渲染
    private final int[] mColors={0xffd8dd86,0xff409403};

    public NewCreditSesameView(Context context) {
        this(context, null);
    }

    public NewCreditSesameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewCreditSesameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // resources must be assigned before init, which reads every dimension through it.
        resources = context.getResources();
        init();
    }


    private void init() {
        // 小刻度和刻度文字的间距
        defaultPadding = resources.getDimensionPixelSize(R.dimen.textSiz_10sp);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // 默认宽度
        defaultSize = resources.getDimensionPixelSize(R.dimen.base250dp);
        // 小刻度长度
        arcDistance = resources.getDimensionPixelSize(R.dimen.base14dp);

        mMiddleArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMiddleArcPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.base10dp));
        mMiddleArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mMiddleArcPaint.setColor(getResources().getColor(R.color.color_828282));
        mMiddleArcPaint.setStyle(Paint.Style.STROKE);
        // setAlpha must follow setColor, because setColor replaces the alpha with the colour's
        // own; the track ends at alpha 80 of 255.
        mMiddleArcPaint.setAlpha(80);

        // 中间弧
        mInnerArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInnerArcPaint
                .setStrokeWidth(resources.getDimensionPixelSize(R.dimen.base10dp));
        mInnerArcPaint.setColor(getResources().getColor(R.color.color_f5f5f5));
        mInnerArcPaint.setAlpha(80);
        mInnerArcPaint.setStyle(Paint.Style.STROKE);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        LogUtils.i("resources.getDimensionPixelSize(R.dimen.base10dp)=="+resources.getDimensionPixelSize(R.dimen.base10dp));

        mCalibrationTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCalibrationTextPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.base10dp));
        mCalibrationTextPaint.setColor(getResources().getColor(R.color.color_d2d2d2));

        mArcProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcProgressPaint.setStyle(Paint.Style.STROKE);
        mArcProgressPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.base10dp));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each axis is resolved separately against defaultSize, so a wrap_content width and an
        // exact height can give a non-square view.
        setMeasuredDimension(resolveMeasure(widthMeasureSpec, defaultSize),
                resolveMeasure(heightMeasureSpec, defaultSize));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        LogUtils.i("width== "+width);
        LogUtils.i("height== "+height);
        // radius serves as both the x and y centre in every draw method.
        radius = width / 2;
        LogUtils.i("radius== "+radius);

        // Inset by defaultPadding on all sides; mInnerRect shrinks that by a further arcDistance.
        mMiddleRect = new RectF(defaultPadding, defaultPadding,
                width - defaultPadding, height - defaultPadding);
        mInnerRect = new RectF(defaultPadding + arcDistance, defaultPadding
                + arcDistance, width - defaultPadding - arcDistance, height
                - defaultPadding - arcDistance);
        mMiddleProgressRect = new RectF(defaultPadding, defaultPadding,
                width - defaultPadding, height - defaultPadding);


        // The shader depends on width and height, so it is rebuilt on every size change.
        initShader();
    }

    /**
     * 初始化进度画笔的渐变
     */
    private void initShader() {
        LogUtils.i("radius== "+radius);
        mArcProgressPaint
                .setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // The gradient is centred at the bottom middle (width/2, height), not at the gauge centre;
        // its colours blend between 0.1 and 0.8 of the turn.
        Shader mShader=new SweepGradient(width/2,height,mColors,new float[]{
                0.1f,0.8f
        });
        mArcProgressPaint.setShader(mShader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Call order sets layering: the track is drawn first, and the progress arc last, on top of
        // the labels and text.
        drawMiddleArc(canvas);
        drawCalibrationAndText(canvas);
        drawCenterText(canvas);
        drawRingProgress(canvas);
    }

    /**
     * 画小刻度
     * @param canvas
     */
    @SuppressWarnings("unused")
    private void drawSmallCalibration(Canvas canvas) {
        canvas.save();
        // Starting at -105° from the top and stepping 6° for 36 lines spans 35 × 6 = 210°, from
        // -105° to +105°.
        canvas.rotate(-105, radius, radius);
        // 刻度线的起点，得到的是y值
        int startDst = (int) (defaultPadding + arcDistance
                - mInnerArcPaint.getStrokeWidth() / 2 - 1);
        // 刻度线的终点，得到的是y值
        int endDst = (int) (startDst + mInnerArcPaint.getStrokeWidth());
        for (int i = 0; i <= 35; i++) {
            canvas.drawLine(radius, startDst, radius, endDst,
                    mSmallCalibrationPaint);
            canvas.rotate(6, radius, radius);
        }
        canvas.restore();
    }

    private final Resources resources;

    /**
     * 画进度值
     * @param canvas
     */
    private void drawRingProgress(Canvas canvas) {
        // Starts at 135°, the same start as the track, and sweeps clockwise by the animated
        // mCurrentAngle.
        canvas.drawArc(mMiddleProgressRect, 135f, mCurrentAngle, false,
                mArcProgressPaint);
    }

    /**
     * 画中心文字
     * @param canvas
     */
    private void drawCenterText(Canvas canvas) {
        // 文字
        mTextPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.base60dp));
        mTextPaint.setColor(getResources().getColor(R.color.color_409403));
        // STROKE stays on the shared paint for every later text in this method and in later
        // frames.
        mTextPaint.setStyle(Paint.Style.STROKE);
        // The paint is reused, so size and colour are reset before each text; the score baseline
        // sits base10dp above the centre, and the other lines sit 20, 40 and 120 dp below it.
        canvas.drawText(String.valueOf(mMaxNum), radius, radius - resources.getDimensionPixelSize(R.dimen.base10dp), mTextPaint);

        mTextPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.base15dp));
        mTextPaint.setColor(getResources().getColor(R.color.text_green1));
        canvas.drawText(sesameLevel, radius, radius+ resources.getDimensionPixelSize(R.dimen.base20dp), mTextPaint);
        //评估时间
        mTextPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.base12dp));
        mTextPaint.setColor(getResources().getColor(R.color.cloor_b1afaf));
        canvas.drawText(evaluationTime, radius, radius + resources.getDimensionPixelSize(R.dimen.base40dp), mTextPaint);
        //信用值
        mTextPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.base17dp));
        mTextPaint.setColor(getResources().getColor(R.color.cloor_707070));
        canvas.drawText("- 信用值 -", radius, radius + resources.getDimensionPixelSize(R.dimen.base120dp), mTextPaint);
    }

    /**
     * 画外侧的刻度值 350 550 600 650 700 950
     *
     * @param canvas
     */
    private void drawCalibrationAndText(Canvas canvas) {
        canvas.save();
        // Turning the canvas by -135° about the centre brings the top of the view to the track's
        // start at lower left; each label is then drawn upright at the top of the rotated canvas.
        canvas.rotate(-135, radius, radius);
        // 刻度线的起点，得到的是y值
        int startDst = (int) (defaultPadding + arcDistance
                - mInnerArcPaint.getStrokeWidth() / 2 - 1);
        // 刻度线的终点，得到的是y值
        int endDst = (int) (startDst + mInnerArcPaint.getStrokeWidth());
        // Ten gaps × 27° = 270°, so the first label sits at -135° and the eleventh at +135°, the
        // end of the track.
        int rotateAngle=27;
        for (int i = 1; i < 12; i++) {
            float textLen=mCalibrationTextPaint.measureText(sesameStr[i-1]);
            // x = radius - textLen/2 centres the left-aligned text on the vertical axis; baseline
            // endDst puts it inside the track band.
            canvas.drawText(sesameStr[i-1],radius-textLen/2,endDst,mCalibrationTextPaint);
            canvas.rotate(rotateAngle, radius, radius);

        }
        canvas.restore();
    }

    /**
     * 画外侧圆弧
     *
     * @param canvas
     */
    private void drawMiddleArc(Canvas canvas) {
        // Angles run clockwise from 3 o'clock, so 135° is lower left and the 270° sweep ends at
        // lower right, leaving a 90° gap at the bottom.
        canvas.drawArc(mMiddleRect, 135, 270, false, mMiddleArcPaint);
    }

    /**
     * Example with defaultSize 250: AT_MOST 400 gives 250, AT_MOST 200 gives 200, EXACTLY 400
     * gives 400, and UNSPECIFIED gives 250.
     */
    public int resolveMeasure(int measureSpec, int defaultSize) {
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(specSize, defaultSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            default:
                result = defaultSize;
                break;


        }
        return result;

    }
    public void setSocre(int values){
        // A score under 550 sweeps its share of the first band, as setSesameValues does; any
        // other score takes its band's number, level and sweep from setSesameValues.
        if (values < 550) {
            mMaxNum = values;
            mTotalAngle = (values - 350) * 0.27f;
            sesameLevel = "信用一般";
        } else {
            setSesameValues(values);
            return;
        }
        // setSesameValues starts its own animation, so the else branch returns early and startAnim
        // is called once.
        startAnim();
    }

    /**
     * 根据传入的值确定信用值
     * @param values
     */
    public void setSesameValues(int values) {

        // Every band spans 54°: 350–550 at 0.27°/point, then 50-point bands to 700, then 700–950
        // over 250 points. Examples: 575 → 54 + 25 × 54/50 = 81°; 800 → 216 + 100 × 54/250 =
        // 237.6°.
        if (values < 550) {
            mMaxNum = values;
            mTotalAngle = (values - 350) * 0.27f;
            sesameLevel = "信用一般";
        } else if (values >= 550 && values <600) {
            mMaxNum = values;
            mTotalAngle = 54 + (values - 550) * 54 / 50f;
            sesameLevel = "信用中等";
        } else if (values >= 600 && values <650) {
            mMaxNum = values;
            mTotalAngle = 108 + (values - 600) * 54 / 50f;
            sesameLevel = "信用良好";
        } else if (values >= 650 && values <700) {
            mMaxNum = values;
            mTotalAngle = 162 + (values - 650) * 54 / 50f;
            sesameLevel = "信用优秀";
        } else if (values >= 700 && values <950) {
            mMaxNum = values;
            mTotalAngle = 216+ (values - 700) * 54/250f;
            sesameLevel = "信用很好";
        } else {
            // For 950 and above, the arc is filled to the end of the 270° track.
            mMaxNum = values;
            mTotalAngle = mEndAngle;
            sesameLevel = "信用很好";
        }
        startAnim();
    }
    private ValueAnimator mAngleAnim;

    public void startAnim() {
        // Cancelling first keeps an older animator from overwriting mCurrentAngle once the new one
        // runs.
        if (mAngleAnim != null) {
            mAngleAnim.cancel();
        }
        //设置一个值动画，从当前角度到总角度
        mAngleAnim = ValueAnimator.ofFloat(mCurrentAngle, mTotalAngle);
        //加快减速插值器
        mAngleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mAngleAnim.setDuration(3000);
        //值变化监听
        mAngleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //刷新当前角度
                mCurrentAngle = (float) valueAnimator.getAnimatedValue();
                // postInvalidate schedules onDraw, which reads the new mCurrentAngle.
                postInvalidate();
            }
        });
        mAngleAnim.start();
    }

    /**
     * 将dp转换为px
     *
     * @param dp
     * @return
     */
    public int dp2px(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 获取当前时间
     * @return
     */
    public String getCurrentTime() {
        // Fields are separated by colons, not dashes.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy:MM:dd");
        Date date=new Date();
        return sdf.format(date);
    }
}
