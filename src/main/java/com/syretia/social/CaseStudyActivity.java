/*
 * Screen that shows a document through the Google Docs viewer inside a WebView. The document
 * address comes in the "url" intent extra, and an optional "title" extra names the toolbar.
 * onCreate checks connectivity first: offline shows the no-connection view, and a missing or empty
 * url shows the no-data view. Otherwise a WebViewClient switches between spinner, page and
 * no-connection view as loads start and finish. The reload icon installs an identical client and
 * reloads the same viewer address, and the share icon sends the raw url and title as plain text.
 */
package com.syretia.social;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;

public class CaseStudyActivity extends AppCompatActivity{

	private WebView torritra_website;
	private GeneralHelper generalHelper;
	private String url, title;
	private ProgressBar progressBarWebview;
	private View noData;
	private ImageView ivReloadWebsite, ivShareWebsite;
	private View noConnection;
	/**
	 * Reference width in pixels that getScale divides the display width by.
	 */
	private static final double PIC_WIDTH = 360;
	private RelativeLayout linearWebsite;
	@Override
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_torritra_website);
		generalHelper = new GeneralHelper(this);
		Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
		mToolbar.setVisibility(View.VISIBLE);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		if (Build.VERSION.SDK_INT >= 16)
		{
			Window window = this.getWindow();
			window.addFlags(0x80000000);
			if (Build.VERSION.SDK_INT >= 21) {
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.setStatusBarColor(0);
			}
			window.getDecorView().setSystemUiVisibility(0x00000400|0x00000100);
		}
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CaseStudyActivity.this.finish();
			}
		});


		// Either key may be absent. url then stays null, and the check below sends that case to
		// the no-data view.
		if (getIntent().getExtras() != null) {
			if (getIntent().getExtras().containsKey("url"))
				url = getIntent().getExtras().get("url").toString();
			
			if (getIntent().getExtras().containsKey("title")){
				title = getIntent().getExtras().get("title").toString();
				getSupportActionBar().setTitle(title);
			}
		}
		// Color.parseColor throws IllegalArgumentException for a string that is not a colour, so
		// the value returned here must be in a form such as #RRGGBB.
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
		torritra_website = (WebView) findViewById(R.id.torritra_website);
		noData = findViewById(R.id.viewNoLink);
		noConnection = findViewById(R.id.viewNoConnection);
		progressBarWebview = (ProgressBar) findViewById(R.id.progressBarWebview);
		ivReloadWebsite = (ImageView) findViewById(R.id.ivReloadWebsite);
		ivShareWebsite = (ImageView) findViewById(R.id.ivShareWebsite);
		linearWebsite=(RelativeLayout)findViewById(R.id.linearWebsite);
		progressBarWebview.setIndeterminate(true);
		progressBarWebview.setVisibility(View.VISIBLE);
		progressBarWebview.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")),
				PorterDuff.Mode.MULTIPLY);

		torritra_website.getSettings().setJavaScriptEnabled(true);

		// Connectivity is checked once here. The client callbacks check it again on every
		// navigation and page finish.
		if (InternetReachability.hasConnection(CaseStudyActivity.this)) {
			noConnection.setVisibility(View.GONE);
			noData.setVisibility(View.GONE);
			// The WebView stays hidden behind the spinner until onPageFinished reveals it.
			torritra_website.setVisibility(View.GONE);
			progressBarWebview.setVisibility(View.VISIBLE);
			if (url==null || url.isEmpty() ){
				noConnection.setVisibility(View.GONE);
				linearWebsite.setVisibility(View.GONE);
				progressBarWebview.setVisibility(View.GONE);
				noData.setVisibility(View.VISIBLE);
				torritra_website.setVisibility(View.GONE);
			} else {
				noData.setVisibility(View.GONE);
				torritra_website.setVisibility(View.GONE);
				torritra_website.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
						if (InternetReachability.hasConnection(CaseStudyActivity.this) == false) {
							progressBarWebview.setVisibility(View.GONE);
							torritra_website.setVisibility(View.GONE);
							linearWebsite.setVisibility(View.GONE);
							noConnection.setVisibility(View.VISIBLE);
						}else {
							linearWebsite.setVisibility(View.VISIBLE);
							noConnection.setVisibility(View.GONE);
							progressBarWebview.setVisibility(View.VISIBLE);
							torritra_website.setVisibility(View.GONE);
							view.loadUrl(url);
						}
						return true;
					}


					@Override
					public void onPageFinished(final WebView view, final String url) {
						if (InternetReachability.hasConnection(CaseStudyActivity.this) == false) {

							progressBarWebview.setVisibility(View.GONE);
							torritra_website.setVisibility(View.GONE);
							linearWebsite.setVisibility(View.GONE);
							noConnection.setVisibility(View.VISIBLE);
						}else {
							linearWebsite.setVisibility(View.VISIBLE);
							noConnection.setVisibility(View.GONE);
							progressBarWebview.setVisibility(View.GONE);
							torritra_website.setVisibility(View.VISIBLE);
						}
					}

				});
				// The raw url is appended to the viewer address as it is, without URL encoding.
				torritra_website.loadUrl("https://docs.google.com/viewer?url="+url);
				ivReloadWebsite.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reload swaps in a fresh client with the same show and hide logic before
						// loading.
						torritra_website.setWebViewClient(new WebViewClient() {
							@Override
							public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
								if (InternetReachability.hasConnection(CaseStudyActivity.this) == false) {
									progressBarWebview.setVisibility(View.GONE);
									torritra_website.setVisibility(View.GONE);
									linearWebsite.setVisibility(View.GONE);
									noConnection.setVisibility(View.VISIBLE);
								}else {
									linearWebsite.setVisibility(View.VISIBLE);
									noConnection.setVisibility(View.GONE);
									progressBarWebview.setVisibility(View.VISIBLE);
									torritra_website.setVisibility(View.GONE);
									view.loadUrl(url);
								}
								return true;
							}


							@Override
							public void onPageFinished(final WebView view, final String url) {
								if (InternetReachability.hasConnection(CaseStudyActivity.this) == false) {

									progressBarWebview.setVisibility(View.GONE);
									torritra_website.setVisibility(View.GONE);
									linearWebsite.setVisibility(View.GONE);
									noConnection.setVisibility(View.VISIBLE);
								}else {
									linearWebsite.setVisibility(View.VISIBLE);
									noConnection.setVisibility(View.GONE);
									progressBarWebview.setVisibility(View.GONE);
									torritra_website.setVisibility(View.VISIBLE);
								}
							}

						});
						// This reloads the original document through the viewer, not whatever page
						// a link last navigated to.
						torritra_website.loadUrl("https://docs.google.com/viewer?url="+CaseStudyActivity.this.url);
					}
				});
			}
		}else {
			// The offline branch attaches no WebViewClient and loads nothing. Only the share icon
			// stays wired below.
			InternetReachability.showConnectionErrorMessage(CaseStudyActivity.this);
			linearWebsite.setVisibility(View.GONE);
			noData.setVisibility(View.GONE);
			progressBarWebview.setVisibility(View.GONE);
			noConnection.setVisibility(View.VISIBLE);
			torritra_website.setVisibility(View.GONE);
		}
		ivShareWebsite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareTextImage();
			}
		});
	}




	//sharing the page url as text
	private void shareTextImage() {

		// The raw document url is shared, not the viewer address. The subject is added only when
		// the title is non-empty.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		if (title != null && !title.isEmpty())
		share.putExtra(Intent.EXTRA_SUBJECT, title);

		share.putExtra(Intent.EXTRA_TEXT, url);

		// createChooser shows the app picker on every share instead of reusing a default app.
		startActivity(Intent.createChooser(share, "Share!"));

	}


	@Override
	public void onBackPressed() {

		super.onBackPressed();
		// super.onBackPressed already finishes the activity by default, so this finish call is a
		// repeat.
		this.finish();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Clearing the menu leaves the toolbar with no option items.
		menu.clear();
		return super.onCreateOptionsMenu(menu);

	}
	/**
	 * Returns the display width as a percentage of PIC_WIDTH, truncated by intValue. A 720-pixel
	 * display gives 720 / 360 * 100 = 200, and 1000 pixels gives 277.
	 */
	private int getScale() {
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int width = display.getWidth();
		Double val = new Double(width) / new Double(PIC_WIDTH);
		val = val * 100d;
		return val.intValue();
	}
}
