/*
 * Builds an animated alert dialog in one of two modes: the built-in layout, with title, text, icon
 * frames and confirm/cancel buttons chosen by AlertType, or a caller's layout inflated up front.
 * Each setter stores its value in a field and also pushes it to the view once views exist.
 * onCreate replays the stored values, so settings made before show() still appear. onStart plays
 * the in animation and the type animation. dismissWithAnimation plays the out animation, whose end
 * listener hides the content and then closes the dialog in a posted task. show() applies any
 * custom window width or height.
 */
package com.zalterix.rental.client.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.OptAnimationLoader;
import cn.pedant.SweetAlert.ProgressHelper;
import cn.pedant.SweetAlert.SuccessTickView;

import com.zalterix.rental.client.R;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

/**
 * Implements OnClickListener itself so the built-in confirm and cancel buttons share one handler.
 */
public class BaseDialog extends Dialog implements View.OnClickListener {

	/**
	 * Chooses what onCreate reveals in the built-in layout: ERROR and SUCCESS also animate in
	 * onStart, WARNING turns confirm red, CUSTOM_IMAGE shows the stored drawable, PROGRESS shows
	 * the spinner and hides confirm, and NORMAL adds nothing.
	 */
	public enum AlertType {
		NORMAL_TYPE, ERROR_TYPE, SUCCESS_TYPE, WARNING_TYPE, CUSTOM_IMAGE_TYPE, PROGRESS_TYPE
	}

	/**
	 * Halves of the success icon mask, rotated into place by successMaskAnim; the right half is
	 * animated again by successBowAnim.
	 */
	private View maskLeft;
	private View maskRight;

	/**
	 * Decor content frame, set in onCreate; the in and out animations run on it, so
	 * dismissWithAnimation must follow show().
	 */
	private View contentView;
	/**
	 * True only when the dialog is built from a layout id; it redirects findViewById to customView
	 * and makes onClick ignore clicks.
	 */
	private boolean useCustomView = false;
	public View customView;

	private TextView titleTextView;
	private TextView contentTextView;
	private String titleText;
	private String contentText;
	/**
	 * Visibility flags kept so onCreate can restore choices made before the views existed.
	 */
	private boolean contentTextShown;
	private Drawable customImageDrawable;
	private ImageView customImage;
	private boolean cancelButtonShown;
	private String cancelText;
	private String confirmText;
	/**
	 * Integer.MIN_VALUE means "not set". It cannot clash with MATCH_PARENT (-1), WRAP_CONTENT (-2)
	 * or a pixel size, so show() leaves an unset dimension untouched.
	 */
	private int customWidth = Integer.MIN_VALUE, customHeight = Integer.MIN_VALUE;

	private FrameLayout errorFrame;
	private FrameLayout successFrame;
	private FrameLayout progressFrame;
	private FrameLayout warningFrame;
	private Button cancelButton;
	private Button confirmButton;
	private OnSweetClickListener cancelListener;
	private OnSweetClickListener confirmListener;

	private ImageView errorX;
	private SuccessTickView successTick;

	/**
	 * Created here, but attached to the progress wheel only in onCreate.
	 */
	private ProgressHelper progressHelper;
	private AlertType alertType;
	private Animation errorFrameInAnim;
	private AnimationSet errorXInAnim;
	private Animation successBowAnim;
	private AnimationSet successMaskAnim;
	private AnimationSet modalInAnim;
	private AnimationSet modalOutAnim;
	private Animation windowAlphaAnim;

	/**
	 * Makes the out-animation end listener call super.cancel instead of super.dismiss;
	 * dismissWithAnimation clears it.
	 */
	private boolean cancelAfterAnim;

	/**
	 * Loads every animation up front so setters and lifecycle methods can use them directly; the
	 * alert-type views are looked up later, in onCreate.
	 */
	public BaseDialog(Context context, AlertType alertType) {
		super(context, R.style.alert_dialog);
		setCancelable(false);//False: 按返回键不消失; True: 按返回键dismiss dialog
		setCanceledOnTouchOutside(false);//点击框外不消失
		progressHelper = new ProgressHelper(context);
		this.alertType = alertType;
		errorFrameInAnim = OptAnimationLoader.loadAnimation(getContext(), R.anim.frame_in);
		errorXInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.error_x_in);
		// on 2.3.x and below, remove the alpha animation from the animation set
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			List<Animation> childAnims = errorXInAnim.getAnimations();
			int idx = 0;
			// Finds the first AlphaAnimation child; if there is none, idx ends equal to size and
			// nothing is removed.
			for (; idx < childAnims.size(); idx++) {
				if (childAnims.get(idx) instanceof AlphaAnimation) {
					break;
				}
			}
			if (idx < childAnims.size()) {
				childAnims.remove(idx);
			}
		}
		successBowAnim = OptAnimationLoader.loadAnimation(getContext(), R.anim.success_bow_roate);
		successMaskAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.success_mask_layout);
		modalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.modal_in);
		modalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.modal_out);
		// This end listener is what actually closes the dialog once the out animation finishes.
		modalOutAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Hides the content so it does not show again in its pre-animation state before
				// the window closes.
				contentView.setVisibility(View.GONE);
				// Closing is posted so it runs after the animation callback returns.
				// BaseDialog.super skips this class's cancel override, which routes to dismiss.
				contentView.post(new Runnable() {
					@Override
					public void run() {
						if (cancelAfterAnim) {
							BaseDialog.super.cancel();
						} else {
							BaseDialog.super.dismiss();
						}
					}
				});
			}
		});
		// dialog overlay fade out
		windowAlphaAnim = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				WindowManager.LayoutParams wlp = getWindow().getAttributes();
				wlp.alpha = 1 - interpolatedTime;
				getWindow().setAttributes(wlp);
			}
		};
		windowAlphaAnim.setDuration(120);
	}

	/**
	 * Custom-layout mode inflates the layout now, without a parent, so findViewById, setText and
	 * setClickListener can reach its views before show(). alertType stays NORMAL_TYPE, so no type
	 * frame is touched.
	 */
	public BaseDialog(Context context, int layoutId) {
		this(context, AlertType.NORMAL_TYPE);
		useCustomView = true;
		customView = LayoutInflater.from(getContext()).inflate(layoutId, null);
	}

	public View getView(int idRes) {
		return findViewById(idRes);
	}

	@Override
	public <T extends View> T findViewById(int id) {
		// In custom mode the search goes to the inflated layout, which exists from construction,
		// rather than the window.
		if (useCustomView) {
			return customView.findViewById(id);
		} else {
			return super.findViewById(id);
		}
	}

	/**
	 * Ids that are not found are silently skipped; a found view must be a TextView or the cast
	 * fails.
	 */
	public BaseDialog setText(int idRes, String text) {
		if (findViewById(idRes) != null) {
			((TextView) findViewById(idRes)).setText(text);
		}

		return this;
	}

	/**
	 * Wraps the listener so it receives this dialog rather than the clicked view; null clears an
	 * earlier listener. The id must exist in the searched layout.
	 */
	public BaseDialog setClickListener(int idRes, final OnSweetClickListener onSweetClickListener) {
		if (onSweetClickListener == null) {
			findViewById(idRes).setOnClickListener(null);
		} else {
			findViewById(idRes).setOnClickListener(v -> onSweetClickListener.onClick(BaseDialog.this));
		}

		return this;
	}

	/**
	 * Takes effect on the next show(): for example, setCustomWidth(600) then show() gives a 600 px
	 * wide window with the height the theme produced.
	 */
	public BaseDialog setCustomWidth(int width) {
		this.customWidth = width;
		return this;
	}

	public BaseDialog setCustomHeight(int height) {
		this.customHeight = height;
		return this;
	}

	public BaseDialog cancelable(boolean cancelable) {
		setCancelable(cancelable);
		return this;
	}

	public BaseDialog canceledOnTouchOutside(boolean cancelable) {
		setCanceledOnTouchOutside(cancelable);
		return this;
	}

	/**
	 * Replaces the animation onStart plays, so set it before show() for it to affect the opening.
	 */
	public BaseDialog setInAnimation(int animInSet) {
		modalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), animInSet);
		return this;
	}

	/**
	 * A newly loaded set has no listener, so the constructor's end listener is attached again.
	 * Without it the out animation would run but never close the dialog.
	 */
	public BaseDialog setOutAnimation(int animOutSet) {
		modalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), animOutSet);
		modalOutAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				contentView.setVisibility(View.GONE);
				contentView.post(new Runnable() {
					@Override
					public void run() {
						if (cancelAfterAnim) {
							BaseDialog.super.cancel();
						} else {
							BaseDialog.super.dismiss();
						}
					}
				});
			}
		});

		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Views exist only from here on; after the stored values are replayed below, setters
		// update the views directly.
		super.onCreate(savedInstanceState);

		if (useCustomView) {
			setContentView(customView);
			// The decor content frame, not customView itself, is what gets animated in both modes.
			contentView = getWindow().getDecorView().findViewById(android.R.id.content);
		} else {
			setContentView(R.layout.alert_dialog);
			contentView = getWindow().getDecorView().findViewById(android.R.id.content);
			titleTextView = (TextView) findViewById(R.id.title_text);
			contentTextView = (TextView) findViewById(R.id.content_text);
			errorFrame = (FrameLayout) findViewById(R.id.error_frame);
			errorX = (ImageView) errorFrame.findViewById(R.id.error_x);
			successFrame = (FrameLayout) findViewById(R.id.success_frame);
			progressFrame = (FrameLayout) findViewById(R.id.progress_dialog);
			successTick = (SuccessTickView) successFrame.findViewById(R.id.success_tick);
			maskLeft = successFrame.findViewById(R.id.mask_left);
			maskRight = successFrame.findViewById(R.id.mask_right);
			customImage = (ImageView) findViewById(R.id.custom_image);
			warningFrame = (FrameLayout) findViewById(R.id.warning_frame);
			confirmButton = (Button) findViewById(R.id.confirm_button);
			cancelButton = (Button) findViewById(R.id.cancel_button);
			progressHelper.setProgressWheel(((ProgressWheel) findViewById(R.id.progressWheel)));

			confirmButton.setOnClickListener(this);
			cancelButton.setOnClickListener(this);
			// Text setters run before the two show calls. A non-null content or cancel text sets
			// its shown flag to true, so the following showContentText and showCancelButton keep
			// that view visible.
			setTitleText(titleText);
			setContentText(contentText);
			setCancelText(cancelText);
			setConfirmText(confirmText);
			showCancelButton(cancelButtonShown);
			showContentText(contentTextShown);

			// fromCreate true skips the reset and leaves the icon animation to onStart.
			changeAlertType(alertType, true);
		}
	}

	private void resetViews() {
		customImage.setVisibility(View.GONE);
		errorFrame.setVisibility(View.GONE);
		successFrame.setVisibility(View.GONE);
		warningFrame.setVisibility(View.GONE);
		progressFrame.setVisibility(View.GONE);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setBackgroundResource(R.drawable.blue_button_background);
		errorFrame.clearAnimation();
		errorX.clearAnimation();
		successTick.clearAnimation();
		maskLeft.clearAnimation();
		maskRight.clearAnimation();
	}

	private void startTypeAnimation() {
		if (alertType == AlertType.ERROR_TYPE) {
			errorFrame.startAnimation(errorFrameInAnim);
			errorX.startAnimation(errorXInAnim);
		} else if (alertType == AlertType.SUCCESS_TYPE) {
			successTick.startTickAnim();
			maskRight.startAnimation(successBowAnim);
		}
	}

	private void changeAlertType(AlertType alertType, boolean fromCreate) {
		this.alertType = alertType;
		// A no-op before onCreate, when no type views exist yet.
		if (contentView != null) {
			if (!fromCreate) {
				// restore all of views state before switching alert type
				resetViews();
			}
			switch (this.alertType) {
				case ERROR_TYPE:
					errorFrame.setVisibility(View.VISIBLE);
					break;
				case SUCCESS_TYPE:
					successFrame.setVisibility(View.VISIBLE);
					// initial rotate layout of success mask
					maskLeft.startAnimation(successMaskAnim.getAnimations().get(0));
					maskRight.startAnimation(successMaskAnim.getAnimations().get(1));
					break;
				case WARNING_TYPE:
					confirmButton.setBackgroundResource(R.drawable.red_button_background);
					warningFrame.setVisibility(View.VISIBLE);
					break;
				case CUSTOM_IMAGE_TYPE:
					// Shows the image only if a drawable was stored earlier.
					setCustomImage(customImageDrawable);
					break;
				case PROGRESS_TYPE:
					progressFrame.setVisibility(View.VISIBLE);
					// Progress mode hides confirm, leaving the cancel button, if shown, as the
					// only built-in button.
					confirmButton.setVisibility(View.GONE);
					break;
			}
			if (!fromCreate) {
				startTypeAnimation();
			}
		}
	}

	/**
	 * A null title keeps the view's current text rather than clearing it.
	 */
	public BaseDialog setTitleText(String text) {
		titleText = text;
		if (titleTextView != null && titleText != null) {
			titleTextView.setText(titleText);
		}
		return this;
	}

	public BaseDialog setCustomImage(Drawable drawable) {
		customImageDrawable = drawable;
		if (customImage != null && customImageDrawable != null) {
			customImage.setVisibility(View.VISIBLE);
			customImage.setImageDrawable(customImageDrawable);
		}
		return this;
	}

	/**
	 * Non-null text also makes the content line visible.
	 */
	public BaseDialog setContentText(String text) {
		contentText = text;
		if (contentTextView != null && contentText != null) {
			showContentText(true);
			contentTextView.setText(contentText);
		}
		return this;
	}

	public BaseDialog showCancelButton(boolean isShow) {
		cancelButtonShown = isShow;
		if (cancelButton != null) {
			cancelButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	public BaseDialog showContentText(boolean isShow) {
		contentTextShown = isShow;
		if (contentTextView != null) {
			contentTextView.setVisibility(isShow ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	/**
	 * Non-null text also shows the cancel button.
	 */
	public BaseDialog setCancelText(String text) {
		cancelText = text;
		if (cancelButton != null && cancelText != null) {
			showCancelButton(true);
			cancelButton.setText(cancelText);
		}
		return this;
	}

	public BaseDialog setConfirmText(String text) {
		confirmText = text;
		if (confirmButton != null && confirmText != null) {
			confirmButton.setText(confirmText);
		}
		return this;
	}

	/**
	 * A null listener restores the default, which is to dismiss on click.
	 */
	public BaseDialog setCancelClickListener(OnSweetClickListener listener) {
		cancelListener = listener;
		return this;
	}

	public BaseDialog setConfirmClickListener(OnSweetClickListener listener) {
		confirmListener = listener;
		return this;
	}

	/**
	 * Runs each time the dialog becomes visible: plays modalInAnim on the content, then the error
	 * or success icon animation; other types animate nothing.
	 */
	@Override
	protected void onStart() {
		contentView.startAnimation(modalInAnim);
		startTypeAnimation();
	}

	/**
	 * Back-key and outside-touch cancels, when enabled, end in a plain dismiss without the out
	 * animation.
	 */
	@Override
	public void cancel() {
		dismiss();
	}

	public void dismissDialog() {
		dismiss();
	}

	/**
	 * Plays the out animation; its end listener then dismisses the dialog.
	 */
	public void dismissWithAnimation() {
		// Cleared so the end listener dismisses rather than cancels.
		cancelAfterAnim = false;
		contentView.startAnimation(modalOutAnim);
	}

	/**
	 * Does nothing in custom mode, where buttons are wired through setClickListener. A button
	 * without a listener falls back to a plain dismiss.
	 */
	@Override
	public void onClick(View v) {
		if (!useCustomView && v.getId() == R.id.cancel_button) {
			if (cancelListener != null) {
				cancelListener.onClick(BaseDialog.this);
			} else {
				dismissDialog();
			}
		} else if (!useCustomView && v.getId() == R.id.confirm_button) {
			if (confirmListener != null) {
				confirmListener.onClick(BaseDialog.this);
			} else {
				dismissDialog();
			}
		}
	}

	@Override
	public void show() {
		// Sizes are applied after super.show(), and only a dimension that was set changes.
		super.show();

		if (customWidth != Integer.MIN_VALUE || customHeight != Integer.MIN_VALUE) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.width = customWidth == Integer.MIN_VALUE ? lp.width : customWidth;
			lp.height = customHeight == Integer.MIN_VALUE ? lp.height : customHeight;
			getWindow().setAttributes(lp);
		}
	}

	/**
	 * Receives the dialog, so a handler can close it with dismissWithAnimation or dismissDialog.
	 */
	public interface OnSweetClickListener {
		void onClick(BaseDialog dialog);
	}
}
