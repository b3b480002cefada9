/*
 * Dialog that shows an endlessly spinning image with an optional message while work is in
 * progress. onCreate inflates the layout, builds the rotation and starts it. Touching the root
 * layout or pressing back cancels the dialog, and cancel stops the spin after the dismissal.
 * setMessageOnProgress and stopAnimationForIndicator check their views for null, so they do
 * nothing if called before onCreate has found the views.
 */
package com.syretia.social;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityIndicator extends Dialog {
	@SuppressWarnings({"unused", "FieldCanBeLocal"})
    private RotateAnimation anim5, anim5_1;
	private ImageView imgView5;
	private RelativeLayout DialoglinLayMain;
	private TextView txtMessage;
	private Context myContext;

	public ActivityIndicator(Context context)
	{
		super(context,R.style.TransparentProgressDialog);
		myContext=context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prrogress_dialog_indicator);
		imgView5 = (ImageView)findViewById(R.id.imgView5);
		DialoglinLayMain = (RelativeLayout)findViewById(R.id.DialoglinLayMain);
		txtMessage = (TextView)findViewById(R.id.txtMessage);
		// The pivot sits at half the image's own width and height, so it turns about its centre. A
		// linear 0 to 360 degree turn over 1000 ms, repeated forever, gives one steady turn per
		// second.
		anim5 = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,0.5f , Animation.RELATIVE_TO_SELF,
                0.5f);
		anim5_1 = new RotateAnimation(360f, 0f,Animation.RELATIVE_TO_SELF,
                0.5f ,Animation.RELATIVE_TO_SELF, 0.5f);
		anim5.setInterpolator(new LinearInterpolator());
        anim5.setRepeatCount(Animation.INFINITE);
        anim5.setDuration(1000);
        imgView5.setAnimation(anim5);
		anim5_1.setInterpolator(new LinearInterpolator());
		anim5_1.setRepeatCount(Animation.INFINITE);
		anim5_1.setDuration(1000);

		imgView5.startAnimation(anim5);
		// Any touch on the root layout cancels the dialog, and returning true consumes the event.
		DialoglinLayMain.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				cancel();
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
		// Exceptions from Dialog.cancel are swallowed so the animation is still cleared.
		super.cancel();
		}catch(Exception e)
		{
			
		}
		stopAnimationForIndicator();
	}

	@Override
	public void onBackPressed() {
		// Dialog.onBackPressed already calls cancel when the dialog is cancelable, so cancel may
		// run twice. The second run only clears an animation that is already gone.
		super.onBackPressed();
		cancel();
	}
}
