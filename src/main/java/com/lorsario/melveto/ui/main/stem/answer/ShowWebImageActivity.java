package com.lorsario.melveto.ui.main.stem.answer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.TextView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.widget.image.ZoomableImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ShowWebImageActivity extends Activity {
	private TextView pathTextView = null;
	private String imagePath = null;
	private ZoomableImageView imageView = null;
	/**
	 * Static, so it holds the most recently opened stream across instances. onDestroy closes
	 * whatever is held.
	 */
	private static InputStream imageStream;
	private String httpsImagePath;
	public static ShowWebImageActivity showWebImageActivity ;
	public static Drawable loadImageFromUrl(String url) throws IOException {
		URL m = new URL(url);
		imageStream = (InputStream)m.getContent();
		Drawable drawable = Drawable.createFromStream(imageStream, "src");
		// Content that is no picture decodes to nothing; it fails as a read does.
		if (drawable == null) {
			throw new IOException("not a picture: " + url);
		}
		return drawable;
	} 


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showWebImageActivity=this;
		super.setContentView(R.layout.activity_show_webimage);
		// The image is fetched on a thread of its own below, so a slow network does not stall the
		// screen; the policy stays lifted as before.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		imagePath = super.getIntent().getStringExtra("image"); 
	this.pathTextView = (TextView) super.findViewById(R.id.show_webimage_imagepath_textview);
		this.pathTextView.setText(imagePath);
		this.imageView = (ZoomableImageView) super.findViewById(R.id.show_webimage_imageview);
		
		new Thread(() -> {
		if(imagePath.startsWith("http:")) {
			httpsImagePath=imagePath.replace("http:","https:");		
		
			try {
				Bitmap bitmap = ((BitmapDrawable)loadImageFromUrl(httpsImagePath)).getBitmap();
				runOnUiThread(() -> this.imageView.setImageBitmap(bitmap));
			} catch (IOException e) {
				e.printStackTrace();//This will print any exception thrown out
			}
		} else {
			try {
				Bitmap bitmap = ((BitmapDrawable)loadImageFromUrl(imagePath)).getBitmap();
				runOnUiThread(() -> this.imageView.setImageBitmap(bitmap));
			} catch (IOException e) {
					e.printStackTrace();//This will print any exception thrown out
			}
		}
		}).start();
		System.out.println("imagePath" +httpsImagePath);
		
	} 
	protected void onDestroy() { 
		super.onDestroy();
		// Still null if no load ever opened a stream.
		if(imageStream != null) { 
			try { 
				imageStream.close(); 
			} catch (IOException e) { 
				e.printStackTrace();
			} 
		} 
	} 
}
