/*
 * Progress dialog like ActivityIndicator, built on the default dialog theme and stripped down in
 * code. It removes the title bar, makes the window background transparent and turns off dimming,
 * so only the spinning image and message show over the screen. Touches on the layout are swallowed
 * without cancelling, so only back or a caller's cancel closes it. Both of those paths clear the
 * animation. setMessageOnProgress and stopAnimationForIndicator do nothing until onCreate has
 * found their views.
 */
package com.syretia.social;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityIndicatorStream extends Dialog {
	@SuppressWarnings({"unused", "FieldCanBeLocal"})
    private RotateAnimation anim5,anim5_1;
	private ImageView imgView5;
	private RelativeLayout DialoglinLayMain;
	private TextView txtMessage;
	@SuppressWarnings("FieldCanBeLocal")
	private Context myContext;

	public ActivityIndicatorStream(Context context)
	{
		super(context);
		myContext=context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Create Layout
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.prrogress_dialog_indicator);
		imgView5 = (ImageView)findViewById(R.id.imgView5);
		DialoglinLayMain = (RelativeLayout)findViewById(R.id.DialoglinLayMain);
		txtMessage = (TextView)findViewById(R.id.txtMessage);
		// The image rotates about its own centre, one full linear turn every 1000 ms, repeating
		// forever.
		anim5 = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
		anim5_1 = new RotateAnimation(360f, 0f,Animation.RELATIVE_TO_SELF,0.5f
                ,Animation.RELATIVE_TO_SELF, 0.5f);
		// hide the dialog window background
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// don't dim the content behind the dialog
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		anim5.setInterpolator(new LinearInterpolator());
		anim5.setRepeatCount(Animation.INFINITE);
		anim5.setDuration(1000);
		imgView5.setAnimation(anim5);
		anim5_1.setInterpolator(new LinearInterpolator());
		anim5_1.setRepeatCount(Animation.INFINITE);
		anim5_1.setDuration(1000);

		imgView5.startAnimation(anim5);


		// Returning true consumes every touch on the root layout without cancelling. Unlike
		// ActivityIndicator, a tap here does not close the dialog.
		DialoglinLayMain.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});


	}



	public void setMessageOnProgress(String msg){
		if(txtMessage!=null){txtMessage.setText(msg);}
	}
	public void stopAnimationForIndicator(){
		if (imgView5 != null){
			imgView5.clearAnimation();}
	}


	@Override
	public void cancel() {
		try
		{
			// Any exception from the framework cancel is ignored so the spin is always stopped
			// afterwards.
			super.cancel();
		}catch(Exception e)
		{

		}
		stopAnimationForIndicator();
	}

	@Override
	public void onBackPressed() {
		// The framework back handling may already cancel a cancelable dialog, so this second
		// cancel only repeats the animation clear.
		super.onBackPressed();
		cancel();
	}
}
