/*
 * Draws a circular gauge with a faint 270° background track, a gradient progress arc over the same
 * span, and two centred lines of text. The track runs from 135° at the lower left, clockwise over
 * the top, to the lower right. onSizeChanged builds the arc rectangles and the gradient that
 * onDraw later reads. setProgress maps a 0–100 percentage straight onto the sweep. setSesameValues
 * and setSocre map a score through fixed bands and animate the sweep over three seconds.
 * mCurrentAngle is the only progress value onDraw reads; either a setter or the animator writes
 * it.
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

public class RoundProgressBarView extends View {

	private final Resources resources;
    // 默认尺寸
    private int defaultSize;
	// 默认间隔
	private static int defaultPadding = 0;
	// 内部小圆带刻度圈与圆形进度条间隙距离
	private int arcDistance;
	// 小圆刻度圈范围对象
	private RectF mMiddleProgressRect;
	// 内部小圆刻度圈画笔
	private Paint mSmallCalibrationPaint;
	// 需要绘制刻度线的文字
	private Paint mCalibrationTextPaint;
	// 圆弧画笔
	private Paint mMiddleArcPaint;
	// 内部小圆带刻度圈画笔
	private Paint mInnerArcPaint;
	// 主弧画笔
	private Paint mArcProgressPaint;
	// 内部小圆带刻度圈范围对象
	private RectF mMiddleRect;
	// 内部小圆范围对象
	private RectF mInnerRect;
	// 最小最大数值
	private int mMaxNum = 100, mMinNum = 0;
	// 刻度圈与小圆刻度圈画笔
	private Paint mTextPaint, mCalibrationPaint;
	// 圆弧起始角度
	private static final float mStartAngle = 135f;
	// 圆弧最大范围角度
	private static final float mEndAngle = 270f;
	// 当前实际圆弧值
	private float mCurrentAngle = 0f;
	// 当前圆弧动画
	private ValueAnimator mAngleAnim;
	// 计算数值所指的角度
	private float mTotalAngle = 270f;
	// 芝麻信用数值表述
	private String sesameLevel = "0%";
	private String evaluationTime = "继续加油哦!";
	private String strTip = "已抢";
	// 芝麻信用刻度
	String[] sesameStr = { "350", "一般", "550", "中等", "600", "良好", "650",
			"优秀", "700", "极好", "950" };
	// 进度圆弧渐变色
	private final int[] mColors = new int[] { 0xFFD8DD86, 0XFF4EAA7C };
	private Bitmap bitmap;
	private Paint mBitmapPaint;
	private Matrix matrix;
	private float[] pos; // 当前点的实际位置
	private float[] tan; // 当前点的tangent值,用于计算图片所需旋转的角度
	private int width;
	/**
	 * Half the width, used as both the x and the y of the centre for the text and the calibration
	 * marks. Those are therefore centred only when the view is square.
	 */
	private int radius;
	private int height;

	public RoundProgressBarView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		resources = context.getResources();
		init();
	}

	public RoundProgressBarView(Context context) {
		this(context, null);
	}

	public RoundProgressBarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init() {
		// The value is written into a static field, so the last instance initialized sets the
		// padding for every instance.
		defaultPadding = resources.getDimensionPixelSize(R.dimen.base3dp);

		WindowManager wm = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);
		defaultSize = resources.getDimensionPixelSize(R.dimen.base140dp);
		arcDistance = resources.getDimensionPixelSize(R.dimen.base14dp);
        // 圆弧背景色画笔
        mMiddleArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMiddleArcPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.base6dp));
        mMiddleArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mMiddleArcPaint.setColor(getResources().getColor(R.color.color_4eaa7c));
        mMiddleArcPaint.setStyle(Paint.Style.STROKE);
        // An alpha of 80 out of 255 turns the background arc into a faint track under the progress
        // arc.
        mMiddleArcPaint.setAlpha(80);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(getResources().getColor(R.color.color_f5f5f5));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        LogUtils.i("resources.getDimensionPixelSize(R.dimen.base10dp)=="+resources.getDimensionPixelSize(R.dimen.base10dp));
        // 进度条色画笔
        mArcProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcProgressPaint.setStyle(Paint.Style.STROKE);
        mArcProgressPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.base6dp));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Each axis is resolved on its own through resolveMeasure, with the 140 dp resource as the
		// fallback size.
		setMeasuredDimension(resolveMeasure(widthMeasureSpec, defaultSize),
				resolveMeasure(heightMeasureSpec, defaultSize));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;
		LogUtils.i("width== " + width);
		LogUtils.i("height== " + height);
		radius = width / 2;
		LogUtils.i("radius== " + radius);

        // 外部圆弧范围
        mMiddleRect = new RectF(defaultPadding, defaultPadding, width - defaultPadding, height
                - defaultPadding);
        // 圆弧进度条范围
        mInnerRect = new RectF(defaultPadding + arcDistance, defaultPadding
                + arcDistance, width - defaultPadding - arcDistance, height - defaultPadding
                - arcDistance);
        // 圆弧进度条范围
        mMiddleProgressRect = new RectF(defaultPadding, defaultPadding,
                width - defaultPadding, height - defaultPadding);
        // The gradient centre depends on the current width and height, so it is rebuilt on every
        // size change.
        initShader();

	}

	// 设置进度颜色
	private void initShader() {
		LogUtils.i("radius== " + radius);

		mArcProgressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
		// The gradient is centred at the bottom middle of the view, not at the arc centre. The
		// first colour holds up to 10% of the turn, then blends into the second colour, which is
		// reached at 80%.
		Shader mShader = new SweepGradient(width / 2, height, mColors,
				new float[] { 0.1f, 0.8f });
		mArcProgressPaint.setShader(mShader);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Draw order matters: the progress arc is drawn last, so it covers the background arc,
		// which uses an identical rectangle.
		super.onDraw(canvas);
        //绘制外部最小的圆弧
        drawMiddleArc(canvas);
        //绘制多少个人抢中间的文字
        drawCenterText(canvas);
        //绘制最外面的进度圆弧
        drawRingProgress(canvas);
	}

	/**
	 * 绘制信用综合评分图片控件上刻度线
	 * 
	 * @param canvas 控件画布
	 */
	private void drawSmallCalibration(Canvas canvas) {
		// The canvas is first turned -105° about the centre and then 6° after each line. The 36
		// marks therefore fan from -105° to +105° of the top, and restore undoes the accumulated
		// rotation.
		canvas.save();
		// 刻度圈中刻度线的范围
		canvas.rotate(-105, radius, radius);
		// Each mark is one stroke width long and starts half a stroke plus one pixel above the
		// inset edge at padding + arcDistance.
		int startDst = (int) (defaultPadding + arcDistance
				- mInnerArcPaint.getStrokeWidth() / 2 - 1);
		int endDst = (int) (startDst + mInnerArcPaint.getStrokeWidth());
		for (int i = 0; i <= 35; i++) {
			// 绘制小圆刻度圈
			canvas.drawLine(radius, startDst, radius, endDst,
					mSmallCalibrationPaint);
			canvas.rotate(6, radius, radius);
		}
		canvas.restore();
	}

	/**
	 * 绘制中心环形一个进度条
	 * 
	 * @param canvas 控件画布
	 */
	private void drawRingProgress(Canvas canvas) {
		// Uses the same start angle as the track, and mCurrentAngle runs from 0 to 270 for a full
		// gauge.
		canvas.drawArc(mMiddleProgressRect, mStartAngle, mCurrentAngle, false,
				mArcProgressPaint);
	}

	/**
	 * 绘制中心文字功能
	 * 
	 * @param canvas 控件画布
	 */
	private void drawCenterText(Canvas canvas) {
        // Both lines use the same 12 dp size and colour. The label's baseline sits 5 dp above the
        // centre and the value's baseline 15 dp below it.
        mTextPaint.setTextSize(getContext().getResources().getDimensionPixelSize(
                R.dimen.base12dp));
        mTextPaint.setColor(getResources().getColor(R.color.text_green4));
        mTextPaint.setStyle(Paint.Style.STROKE);
        // 绘制已抢
		canvas.drawText(strTip, radius, radius - resources.getDimensionPixelSize(R.dimen.base5dp), mTextPaint);
		// 绘制当前抢多少次;
        mTextPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.base12dp));
		mTextPaint.setColor(getResources().getColor(R.color.text_green4));
		
		canvas.drawText(sesameLevel, radius, radius + resources.getDimensionPixelSize(R.dimen.base15dp), mTextPaint);
	}

	/**
	 * 绘制圆弧
	 * 
	 * @param canvas 控件画布
	 */
	private void drawMiddleArc(Canvas canvas) {
		canvas.drawArc(mMiddleRect, mStartAngle, mEndAngle, false, mMiddleArcPaint);
	}

	/**
	 * 根据xml的设定获取宽高
	 * 
	 * @param measureSpec
	 * @param defaultSize
	 * @return
	 */
	public int resolveMeasure(int measureSpec, int defaultSize) {
		// For example, wrap_content (AT_MOST) in a 300 px parent with a 280 px default gives 280.
		// A 200 px limit gives 200.
		int result = 0;
		int specSize = MeasureSpec.getSize(measureSpec);
		switch (MeasureSpec.getMode(measureSpec)) {
		case MeasureSpec.AT_MOST:
			result = Math.min(specSize, defaultSize);
			break;
		case MeasureSpec.UNSPECIFIED:
			result = defaultSize;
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

	/**
	 * 根据当前值设定图像
	 * 
	 * @param values
	 */
	public void setProgress(int values) {
		// A percentage becomes a share of the 270° span: 40 gives 40 × 270 / 100 = 108°, and the
		// text becomes "40%".
		mTotalAngle = (float) (values) * mEndAngle / 100;
		LogUtils.i("mTotalAngle  " + mTotalAngle);
		sesameLevel = values + "%";
		if (mAngleAnim != null) {
			// A running score animation is cancelled first so it cannot overwrite the angle set
			// here; this change is not animated.
			mAngleAnim.cancel();
		}
		mCurrentAngle = mTotalAngle;
		postInvalidate();
	}
	/**
	 * 设置评分等级
	 * @param values
	 */
	public void setSocre(int values) {
		// A score below 550 sweeps its share of the first band, as setSesameValues does; any
		// other score takes its band's number, level and sweep from setSesameValues.
		if (values < 550) {
			mMaxNum = values;
			mTotalAngle = (values - 350) * 0.27F;
			sesameLevel = "信用一般";
		} else {
			setSesameValues(values);
			return;
		}
		startAnim();
	}
	/**
	 * 设置当前芝麻信用的显示状态、
	 * @param values
	 */
	public void setSesameValues(int values) {

		// Each band is worth 54°. 350–550 uses 0.27° per point (200 × 0.27 = 54), then come three
		// 50-point bands, then 700–950 over 250 points, so 950 and above fill all 270°. Example:
		// 625 gives 108 + 54 × 25 / 50 = 135°. Scores under 350 give a negative sweep.
		if (values < 550) {
			mMaxNum = values;
			mTotalAngle = (values - 350) * 0.27F;
			sesameLevel = "信用一般";
		} else if (values >= 550 && values < 600) {
			mMaxNum = values;
			mTotalAngle = (float) 54 + 54 * (values - 550) / 50.0F;
			sesameLevel = "信用中等";
		} else if (values >= 600 && values < 650) {
			mMaxNum = values;
			mTotalAngle = (float) 108 + 54 * (values - 600) / 50.0F;
			sesameLevel = "信用良好";
		} else if (values >= 650 && values < 700) {
			mMaxNum = values;
			mTotalAngle = (float) 162 + 54 * (values - 650) / 50.0F;
			sesameLevel = "信用优秀";
		} else if (values >= 700 && values < 950) {
			mMaxNum = values;
			mTotalAngle = (float) 216 + 54 * (values - 700) / 250.0F;
			sesameLevel = "信用很好";
		} else {
			mMaxNum = values;
			mTotalAngle = mEndAngle;
			sesameLevel = "信用很好";
		}

		startAnim();
	}

	public void startAnim() {
		if (mAngleAnim != null) {
			mAngleAnim.cancel();
		}
		// The animation starts from the angle currently shown, so a new score continues from a
		// half-finished animation instead of restarting at zero.
		mAngleAnim = ValueAnimator.ofFloat(mCurrentAngle,
				mTotalAngle);
		mAngleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
		mAngleAnim.setDuration(3000);
		mAngleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// Each frame stores the angle that onDraw reads and requests a redraw;
				// postInvalidate may be called from any thread.
				mCurrentAngle = (float) animation.getAnimatedValue();
				postInvalidate();
			}
		});
		mAngleAnim.start();
	}

	/** dp 转 px */
	public int dp2px(int dipValue) {
		float scale = getResources().getDisplayMetrics().density;
		// Adds 0.5 before truncating, so the result is rounded to the nearest pixel.
		return (int) (dipValue * scale + 0.5f);
	}
	
	public String getCurrentTime(){
		// The pattern joins year, month and day with colons, taken from the device clock in the
		// default time zone.
		SimpleDateFormat df = new SimpleDateFormat("yyyy:MM:dd");//设置日期格式
		
		return df.format(new Date());// new Date()为获取当前系统时间
	}

}
