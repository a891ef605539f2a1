/*
 * Runs the photo editor screen. It loads the image named by the intent's "path" extra at half size
 * into an ImageView and places a blurred copy of it in the ImageView behind. It then lets the user
 * swap that background for one of 23 drawables, add text in 25 fonts, place stickers and save.
 * onCreate runs the steps in a fixed order: it sets the layout, sets up ads, picks the output
 * folder, decodes the image, looks up the views, and finally attaches listeners. The background
 * buttons go to this activity's own onClick. Every other control gets its own listener object,
 * built with this activity, that works on the activity's fields.
 */
package com.telnelin.apple.camera;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.touch.gesture.listener.ImageTouchListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Implements OnClickListener only for the background buttons, and its switch tells them apart by
 * view id. Text, font, sticker, seek bar, save and back controls each get a dedicated listener
 * instance that is handed this activity when it is built.
 */
@SuppressLint("ClickableViewAccessibility")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class EditorActivity extends Activity implements OnClickListener {
    /**
     * Static, so it is shared across instances, and each onCreate replaces it with a new
     * StickerView for the newest activity. onPause calls pause on whichever instance is stored
     * when it runs.
     */
    public static StickerView stickerView;
    /**
     * Holds getIntent() from onCreate. In this class it is read only for the "path" extra.
     */
    Intent intent;
    /**
     * imagePath comes from the "path" extra. When it is null, onCreate shows a toast, finishes and
     * returns before any decoding.
     */
    String imagePath, fileName;
    /**
     * isStorageMounted is set once in onCreate and decides which folder saveDir points at.
     */
    boolean isProcessing = false, isStorageMounted;
    
    
    /**
     * sampleBitmap is the displayed image, decoded with inSampleSize 2. thumbnailBitmap is a much
     * smaller decode of the same file, and backgroundBitmap is replaced on each background click.
     */
    Bitmap sourceBitmap,
	        sampleBitmap,
	        backgroundBitmap, thumbnailBitmap;
    static Bitmap cacheBitmap;
    
    /**
     * Static holder of the frameLay1 container, assigned in onCreate after setContentView.
     */
    static FrameLayout frameLayout;
    /**
     * imageView shows sampleBitmap with a gesture touch listener. backgroundImage receives the
     * initial blurred copy and then each picked background through animateImageSwap.
     */
    ImageView imageView, backgroundImage;
    
    RelativeLayout imageLayout, mainLayout;
    ImageView backButton, saveButton,
    		  textButton,blurButton,stickerButton,
    
    		  featherButton,backgroundButton;
    /**
     * Configured in onCreate with range 0 to 25 and starting progress 5, the same value onCreate
     * passes to BlurHelper.blur for the first background.
     */
    SeekBar seekBar;
    HorizontalScrollView backgroundScroll;
    /**
     * Sixty-two sticker drawable ids in order, so index 0 is t1 and index 61 is t62.
     */
    public Integer[] stickerIds = {
			R.drawable.t1,R.drawable.t2,R.drawable.t3,R.drawable.t4,R.drawable.t5,R.drawable.t6,R.drawable.t7,R.drawable.t8,R.drawable.t9,R.drawable.t10,R.drawable.t11,R.drawable.t12,R.drawable.t13,R.drawable.t14,R.drawable.t15,R.drawable.t16,R.drawable.t17,R.drawable.t18,R.drawable.t19,R.drawable.t20,R.drawable.t21,R.drawable.t22,R.drawable.t23,R.drawable.t24,R.drawable.t25,R.drawable.t26,R.drawable.t27,R.drawable.t28,R.drawable.t29,R.drawable.t30,R.drawable.t31,R.drawable.t32,R.drawable.t33,R.drawable.t34,R.drawable.t35,R.drawable.t36,R.drawable.t37,R.drawable.t38,R.drawable.t39,R.drawable.t40,R.drawable.t41,R.drawable.t42,R.drawable.t43,R.drawable.t44,R.drawable.t45,R.drawable.t46,R.drawable.t47,R.drawable.t48,R.drawable.t49,R.drawable.t50,R.drawable.t51,R.drawable.t52,R.drawable.t53,R.drawable.t54,R.drawable.t55,R.drawable.t56,R.drawable.t57,R.drawable.t58,R.drawable.t59,R.drawable.t60,R.drawable.t61,R.drawable.t62

	};
    
    /**
     * Output folder chosen in onCreate and used by saveBitmap as the parent of every written file.
     */
    File saveDir;
    /**
     * onCreate sets state to 1 when it configures the seek bar, and lastIndex starts at 0.
     */
    int state = 0, lastIndex = 0;
    /**
     * Has 24 slots, but findBackgroundViews fills only indices 0 to 22, so slot 23 remains null;
     * any loop over the whole array meets that null.
     */
    ImageView[] backgroundButtons = new ImageView[24];
    
    /**
     * Twenty-three drawables, aligned with the buttons by position: R.id.background5 maps to
     * backgroundIds[4], which is bg5.
     */
    int[] backgroundIds = {
        R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7,
        R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13,R.drawable.bg14, R.drawable.bg15, R.drawable.bg16, R.drawable.bg17, R.drawable.bg18, R.drawable.bg19, R.drawable.bg20, R.drawable.bg21, R.drawable.bg22, R.drawable.bg23
    };
    
    
    /**
     * Loads the platform fade_out animation and hands the view, the new bitmap and that same
     * animation to an ImageSwapAnimationListener before starting it. The bitmap is not set on the
     * view here, so any change of image happens through that listener. It is static, so callers
     * that hold only a Context and an ImageView can use it.
     */
    public static void animateImageSwap(Context con, ImageView iv, Bitmap bm) {
        Animation a = AnimationUtils.loadAnimation(con, android.R.anim.fade_out);
		a.setAnimationListener(new ImageSwapAnimationListener(iv, bm, a));
        iv.startAnimation(a);
    }

    // Writes the bitmap as JPEG (quality 40) into the save folder; the quality argument is not used
    void saveBitmap(String name, int percentage, Bitmap bm) {
		
    	// Compresses the whole image into an in-memory buffer first, then writes it to the file in
    	// a single call.
    	try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			
    		Intent mediaScanIntent = 
    				new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		
    	    // The file path is saveDir, then a slash, then name, then ".png". For example, name
    	    // "img1" gives saveDir/img1.png.
    	    File f = new File(saveDir + "/" + name + ".png");
    		Uri contentUri = Uri.fromFile(f);
    		mediaScanIntent.setData(contentUri);
			// The media-scan broadcast for this file's URI is sent before the file is created and
			// written.
			this.sendBroadcast(mediaScanIntent);
    	    // createNewFile returns false without throwing when the file already exists, and the
    	    // method then goes on to open it.
    	    f.createNewFile();
    	    // The second argument true opens the stream in append mode, so an existing file with
    	    // the same name keeps its old bytes and the new image follows them.
    	    FileOutputStream fo = new FileOutputStream(f, true);
    	    bm.compress(Bitmap.CompressFormat.JPEG, 40, bytes);
    	    fo.write(bytes.toByteArray());
    	    fo.close();
    	} catch (FileNotFoundException e) {
			
			// Errors are only printed. The method returns normally and gives the caller no sign of
			// whether the write happened.
			e.printStackTrace();
		} catch (IOException e) {
			
			e.printStackTrace();
		}
    }
	
	
	
	/**
	 * Text overlay that onCreate brings to the front and gives a touch listener.
	 */
	TextView textView;
	int textColor;
	/**
	 * Twenty-five font preview views, created and filled by findTextViews. Index i shows the font
	 * loaded at typefaces[i].
	 */
	TextView styleViews[];
	RelativeLayout textMainLayout;
	RelativeLayout textLayout;
	RelativeLayout stickerLayout;
	/**
	 * Allocated with 25 slots in findTextViews and filled in applyFonts, so both methods must run
	 * in that order.
	 */
	Typeface typefaces[];
	ImageView textStyleButton, textEnterButton, textColorButton, textCancelButton;



	/**
	 * Sticker picker. It uses StickerGridAdapter and EditorStickerClickListener, and onCreate
	 * brings it to the front.
	 */
	GridView stickerGrid;
	RelativeLayout textStyleLayout;
	/**
	 * Created and loaded in onCreate, with its ad events routed to an EditorAdListener built with
	 * this activity.
	 */
	InterstitialAd interstitialAd;
	
	/**
	 * Starts as the same Bitmap object as sampleBitmap when onCreate runs.
	 */
	Bitmap currentBitmap;
	
	
	
	/**
	 * Needs findTextViews to have run first, because it writes into the typefaces array and reads
	 * the styleViews entries that method creates; otherwise either reference is null. Index i
	 * loads fonts/font(i+1).ttf from assets, so index 24 uses font25.ttf.
	 */
	private void applyFonts()
	{
		typefaces[0]=Typeface.createFromAsset(getAssets(),"fonts/font1.ttf");
		typefaces[1]=Typeface.createFromAsset(getAssets(),"fonts/font2.ttf");
		typefaces[2]=Typeface.createFromAsset(getAssets(),"fonts/font3.ttf");
		typefaces[3]=Typeface.createFromAsset(getAssets(),"fonts/font4.ttf");
		typefaces[4]=Typeface.createFromAsset(getAssets(),"fonts/font5.ttf");
		typefaces[5]=Typeface.createFromAsset(getAssets(),"fonts/font6.ttf");
		typefaces[6]=Typeface.createFromAsset(getAssets(),"fonts/font7.ttf");
		typefaces[7]=Typeface.createFromAsset(getAssets(),"fonts/font8.ttf");
		typefaces[8]=Typeface.createFromAsset(getAssets(),"fonts/font9.ttf");
		typefaces[9]=Typeface.createFromAsset(getAssets(),"fonts/font10.ttf");
		typefaces[10]=Typeface.createFromAsset(getAssets(),"fonts/font11.ttf");
		typefaces[11]=Typeface.createFromAsset(getAssets(),"fonts/font12.ttf");
		typefaces[12]=Typeface.createFromAsset(getAssets(),"fonts/font13.ttf");
		typefaces[13]=Typeface.createFromAsset(getAssets(),"fonts/font14.ttf");
		typefaces[14]=Typeface.createFromAsset(getAssets(),"fonts/font15.ttf");
		typefaces[15]=Typeface.createFromAsset(getAssets(),"fonts/font16.ttf");
		typefaces[16]=Typeface.createFromAsset(getAssets(),"fonts/font17.ttf");
		typefaces[17]=Typeface.createFromAsset(getAssets(),"fonts/font18.ttf");
		typefaces[18]=Typeface.createFromAsset(getAssets(),"fonts/font19.ttf");
		typefaces[19]=Typeface.createFromAsset(getAssets(),"fonts/font20.ttf");
		typefaces[20]=Typeface.createFromAsset(getAssets(),"fonts/font21.ttf");
		typefaces[21]=Typeface.createFromAsset(getAssets(),"fonts/font22.ttf");
		typefaces[22]=Typeface.createFromAsset(getAssets(),"fonts/font23.ttf");
		typefaces[23]=Typeface.createFromAsset(getAssets(),"fonts/font24.ttf");
		typefaces[24]=Typeface.createFromAsset(getAssets(),"fonts/font25.ttf");
		
		
		
		// Gives each preview view its own font, so each entry in the style list is drawn in the
		// face it selects.
		styleViews[0].setTypeface(typefaces[0]);
		styleViews[1].setTypeface(typefaces[1]);
		styleViews[2].setTypeface(typefaces[2]);
		styleViews[3].setTypeface(typefaces[3]);
		styleViews[4].setTypeface(typefaces[4]);
		styleViews[5].setTypeface(typefaces[5]);
		styleViews[6].setTypeface(typefaces[6]);
		styleViews[7].setTypeface(typefaces[7]);
		styleViews[8].setTypeface(typefaces[8]);
		styleViews[9].setTypeface(typefaces[9]);
		styleViews[10].setTypeface(typefaces[10]);
		styleViews[11].setTypeface(typefaces[11]);
		styleViews[12].setTypeface(typefaces[12]);
		styleViews[13].setTypeface(typefaces[13]);
		styleViews[14].setTypeface(typefaces[14]);
		styleViews[15].setTypeface(typefaces[15]);
		styleViews[16].setTypeface(typefaces[16]);
		styleViews[17].setTypeface(typefaces[17]);
		styleViews[18].setTypeface(typefaces[18]);
		styleViews[19].setTypeface(typefaces[19]);
		styleViews[20].setTypeface(typefaces[20]);
		styleViews[21].setTypeface(typefaces[21]);
		styleViews[22].setTypeface(typefaces[22]);
		styleViews[23].setTypeface(typefaces[23]);
		styleViews[24].setTypeface(typefaces[24]);
		
	}

	 // Keeps only the parts of the bitmap covered by the sample drawable (DST_IN mask)
	 Bitmap applyMask(Bitmap photo)
	    {
	    	
	    	
	    	// The mask resource is decoded again on every call, and no decoded copy is cached
	    	// between calls.
	    	Bitmap mask=BitmapFactory.decodeResource(getResources(), R.drawable.sample);
	    	            // Scaling to the photo's own width and height gives a new bitmap with the
	    	            // same dimensions, which the steps below draw from.
	    	            Bitmap photoCopy=Bitmap.createScaledBitmap(photo, photo.getWidth(), photo.getHeight(), false);
	    	// Stretches the mask to the photo's size whatever the mask's aspect ratio. For an
	    	// 800x600 photo, the mask becomes 800x600, so pixels line up one to one.
	    	Bitmap scaledMask=Bitmap.createScaledBitmap(mask, photoCopy.getWidth(), photoCopy.getHeight(), false);
	    	// ARGB_8888 keeps an alpha channel, which the result needs to hold transparent areas
	    	// after masking.
	    	Bitmap result = Bitmap.createBitmap(photoCopy.getWidth(),  photoCopy.getHeight(), Bitmap.Config.ARGB_8888);
	    	
	    	
	    	    Canvas canvas = new Canvas(result);
	    	    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	    	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	    	    // The photo is drawn first with no paint and becomes the destination that DST_IN
	    	    // keeps.
	    	    canvas.drawBitmap(photoCopy, 0, 0, null);              
	    	    // Under DST_IN, each photo pixel is kept with its alpha multiplied by the mask's
	    	    // alpha at that spot. Where the mask is fully transparent the result is
	    	    // transparent, and where it is opaque the photo shows unchanged.
	    	    canvas.drawBitmap(scaledMask,0,0,paint);        
	    	    paint.setXfermode(null);
	    	
	return result;
	    }

	
	
	/**
	 * INVISIBLE hides the bar but keeps its space in the layout, so surrounding views do not
	 * shift.
	 */
	public void hideSeekBar() {
        
		
        seekBar.setVisibility(View.INVISIBLE);
    }
	
	/**
	 * Must run after setContentView, since findViewById searches the inflated layout. It must also
	 * run before setBackgroundListeners, which dereferences entries 0 to 22.
	 */
	public void findBackgroundViews() {
        
		
		this.backgroundButtons[0] = (ImageView) findViewById(R.id.background1);
        this.backgroundButtons[1] = (ImageView) findViewById(R.id.background2);
        this.backgroundButtons[2] = (ImageView) findViewById(R.id.background3);
        this.backgroundButtons[3] = (ImageView) findViewById(R.id.background4);
        this.backgroundButtons[4] = (ImageView) findViewById(R.id.background5);
        this.backgroundButtons[5] = (ImageView) findViewById(R.id.background6);
        this.backgroundButtons[6] = (ImageView) findViewById(R.id.background7);
        this.backgroundButtons[7] = (ImageView) findViewById(R.id.background8);
        
        this.backgroundButtons[8] = (ImageView) findViewById(R.id.background9);
        this.backgroundButtons[9] = (ImageView) findViewById(R.id.background10);
        this.backgroundButtons[10] = (ImageView) findViewById(R.id.background11);
        this.backgroundButtons[11] = (ImageView) findViewById(R.id.background12);
        this.backgroundButtons[12] = (ImageView) findViewById(R.id.background13);
        this.backgroundButtons[13] = (ImageView) findViewById(R.id.background14);
        this.backgroundButtons[14] = (ImageView) findViewById(R.id.background15);
        this.backgroundButtons[15] = (ImageView) findViewById(R.id.background16);
        this.backgroundButtons[16] = (ImageView) findViewById(R.id.background17);
        this.backgroundButtons[17] = (ImageView) findViewById(R.id.background18);
        this.backgroundButtons[18] = (ImageView) findViewById(R.id.background19);
        this.backgroundButtons[19] = (ImageView) findViewById(R.id.background20);
        
        this.backgroundButtons[20] = (ImageView) findViewById(R.id.background21);
        this.backgroundButtons[21] = (ImageView) findViewById(R.id.background22);
        this.backgroundButtons[22] = (ImageView) findViewById(R.id.background23);
        
        }

	
	/**
	 * Must run before applyFonts and setStyleListeners, because it creates the styleViews and
	 * typefaces arrays those methods index.
	 */
	public void findTextViews()
	{
		
		textMainLayout=(RelativeLayout)findViewById(R.id.textmainlayout);
		textLayout=(RelativeLayout)findViewById(R.id.textlayout);
		// Raises the text panel above its siblings in drawing order, so it is not hidden behind
		// the image views.
		textMainLayout.bringToFront();
		textStyleButton=(ImageView)findViewById(R.id.textstyle);
		textEnterButton=(ImageView)findViewById(R.id.textenter);
		textColorButton=(ImageView)findViewById(R.id.textcolor);
		textCancelButton=(ImageView)findViewById(R.id.textcancel);
		styleViews=new TextView[25];
		styleViews[0]=(TextView)findViewById(R.id.style1);
		styleViews[1]=(TextView)findViewById(R.id.style2);
		styleViews[2]=(TextView)findViewById(R.id.style3);
		styleViews[3]=(TextView)findViewById(R.id.style4);
		styleViews[4]=(TextView)findViewById(R.id.style5);
		styleViews[5]=(TextView)findViewById(R.id.style6);
		styleViews[6]=(TextView)findViewById(R.id.style7);
		styleViews[7]=(TextView)findViewById(R.id.style8);
		styleViews[8]=(TextView)findViewById(R.id.style9);
		styleViews[9]=(TextView)findViewById(R.id.style10);
		styleViews[10]=(TextView)findViewById(R.id.style11);
		styleViews[11]=(TextView)findViewById(R.id.style12);
		styleViews[12]=(TextView)findViewById(R.id.style13);
		styleViews[13]=(TextView)findViewById(R.id.style14);
		styleViews[14]=(TextView)findViewById(R.id.style15);
		styleViews[15]=(TextView)findViewById(R.id.style16);
		styleViews[16]=(TextView)findViewById(R.id.style17);
		styleViews[17]=(TextView)findViewById(R.id.style18);
		styleViews[18]=(TextView)findViewById(R.id.style19);
		styleViews[19]=(TextView)findViewById(R.id.style20);
		styleViews[20]=(TextView)findViewById(R.id.style21);
		styleViews[21]=(TextView)findViewById(R.id.style22);
		styleViews[22]=(TextView)findViewById(R.id.style23);
		styleViews[23]=(TextView)findViewById(R.id.style24);
		styleViews[24]=(TextView)findViewById(R.id.style25);
		
		////// font assigning after loading of the view
		typefaces=new Typeface[25];
		textStyleLayout=(RelativeLayout)findViewById(R.id.textstylehorizontal);
		
		
	}
	
	/**
	 * Attaches one listener class per font index, and each instance is given this activity. A view
	 * keeps only one OnClickListener, so the last call made for an index is the one that stays
	 * attached.
	 */
	public void setStyleListeners()
	{
		styleViews[0].setOnClickListener(new EditorFontIndex0Listener(this));
		
		
		styleViews[1].setOnClickListener(new EditorFontIndex1Listener(this));
		
		
		styleViews[2].setOnClickListener(new EditorFontIndex2Listener(this));
		
		
		styleViews[3].setOnClickListener(new EditorFontIndex3Listener(this));
		
		
		styleViews[4].setOnClickListener(new EditorFontIndex4Listener(this));
		
		
		styleViews[5].setOnClickListener(new EditorFontIndex5Listener(this));
		
		
		styleViews[6].setOnClickListener(new EditorFontIndex6Listener(this));
		
		
		styleViews[7].setOnClickListener(new EditorFontIndex7Listener(this));
		
		
		styleViews[8].setOnClickListener(new EditorFontIndex8Listener(this));
		
		
		styleViews[9].setOnClickListener(new EditorFontIndex9Listener(this));
		

		styleViews[10].setOnClickListener(new EditorFontIndex10Listener(this));
		
		styleViews[10].setOnClickListener(new EditorFontIndex10bListener(this));
		

		styleViews[11].setOnClickListener(new EditorFontIndex11Listener(this));
		
		
		styleViews[12].setOnClickListener(new EditorFontIndex12Listener(this));
		
		
		styleViews[13].setOnClickListener(new EditorFontIndex13Listener(this));
		
		
		styleViews[14].setOnClickListener(new EditorFontIndex14Listener(this));

		styleViews[15].setOnClickListener(new EditorFontIndex15Listener(this));

		styleViews[16].setOnClickListener(new EditorFontIndex16Listener(this));

		styleViews[17].setOnClickListener(new EditorFontIndex17Listener(this));

		styleViews[18].setOnClickListener(new EditorFontIndex18Listener(this));
		

		styleViews[19].setOnClickListener(new EditorFontIndex19Listener(this));
		

		styleViews[20].setOnClickListener(new EditorFontIndex20Listener(this));

		styleViews[21].setOnClickListener(new EditorFontIndex21Listener(this));

		styleViews[22].setOnClickListener(new EditorFontIndex22Listener(this));

		styleViews[23].setOnClickListener(new EditorFontIndex23Listener(this));
		

		styleViews[24].setOnClickListener(new EditorFontIndex24Listener(this));
		
	}
	
	/**
	 * Connects the text panel's enter, style, color and cancel buttons to their listener classes.
	 * findTextViews must have run first, or these fields are null.
	 */
	public void setTextListeners()
	{
		textEnterButton.setOnClickListener(new EditorTextEnterClickListener(this));
		

		textStyleButton.setOnClickListener(new EditorTextStyleClickListener(this));
		
		
		textColorButton.setOnClickListener(new EditorTextColorClickListener(this));
		

		textCancelButton.setOnClickListener(new EditorTextClearClickListener(this));

		
	}
	
	
	// background image buttons
    private void setBackgroundListeners() {
        // Every background button routes to this activity's onClick, which picks the drawable by
        // comparing the clicked view's id.
        this.backgroundButtons[0].setOnClickListener(this);
        this.backgroundButtons[1].setOnClickListener(this);
        this.backgroundButtons[2].setOnClickListener(this);
        this.backgroundButtons[3].setOnClickListener(this);
        this.backgroundButtons[4].setOnClickListener(this);
        this.backgroundButtons[5].setOnClickListener(this);
        this.backgroundButtons[6].setOnClickListener(this);
        this.backgroundButtons[7].setOnClickListener(this);
        this.backgroundButtons[8].setOnClickListener(this);
        this.backgroundButtons[9].setOnClickListener(this);
        this.backgroundButtons[10].setOnClickListener(this);
        this.backgroundButtons[11].setOnClickListener(this);
        this.backgroundButtons[12].setOnClickListener(this);
        this.backgroundButtons[13].setOnClickListener(this);
        this.backgroundButtons[14].setOnClickListener(this);
        this.backgroundButtons[15].setOnClickListener(this);
        this.backgroundButtons[16].setOnClickListener(this);
        this.backgroundButtons[17].setOnClickListener(this);
        this.backgroundButtons[18].setOnClickListener(this);
        this.backgroundButtons[19].setOnClickListener(this);
        this.backgroundButtons[20].setOnClickListener(this);
        this.backgroundButtons[21].setOnClickListener(this);
        this.backgroundButtons[22].setOnClickListener(this);
		
    }
    
    
    
    /**
     * Builds a dialog whose body is a new EditText. The OK listener receives that EditText, so it
     * can read what was typed when the button is pressed. The negative button uses a listener
     * built with this activity.
     */
    public void showTextDialog()
    {
    	AlertDialog.Builder builder=new AlertDialog.Builder(this);
		
		final EditText view=new EditText(this);
		
		builder.setMessage(getResources().getString(R.string.message));
		
		builder.setView(view);
		
		builder.setPositiveButton(getResources().getString(R.string.ok),new EditorTextDialogOkListener(this, view));
		
		builder.setNegativeButton(getResources().getString(R.string.quit),new DialogCancelNoOpListener(this));
		
		builder.show();
    	
    }
    
    
    
    
    
	/**
	 * Replaces the default back action. It starts ActivityCamera with custom transition
	 * animations, which must be set right after startActivity to apply, and then finishes so the
	 * editor leaves the back stack.
	 */
	@Override
	public void onBackPressed() {
		this.startActivity(new Intent(this, ActivityCamera.class));
		this.overridePendingTransition(R.anim.animation_leave,R.anim.animation_enter);
		this.finish();
	}

    @SuppressLint("NewApi")
	@Override
    public void onClick(View v) {
        
        
        // Button backgroundN decodes backgroundIds[N-1] at full resource size into
        // backgroundBitmap and fades it into backgroundImage. For example, background1 selects
        // backgroundIds[0], which is bg1. An id not listed matches no case, and nothing happens.
        switch (v.getId()) {
            case R.id.background1:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[0]);
                animateImageSwap(getApplicationContext(), backgroundImage, backgroundBitmap);
                break;
            case R.id.background2:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[1]);
                animateImageSwap(getApplicationContext(),backgroundImage, backgroundBitmap);
                break;
            case R.id.background3:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[2]);
                animateImageSwap(getApplicationContext(),backgroundImage, backgroundBitmap);
                break;
            case R.id.background4:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[3]);
                animateImageSwap(getApplicationContext(),backgroundImage, backgroundBitmap);
                break;
            case R.id.background5:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[4]);
                animateImageSwap(getApplicationContext(),backgroundImage, backgroundBitmap);
                break;
            case R.id.background6:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[5]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background7:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[6]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background8:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[7]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background9:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[8]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background10:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[9]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background11:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[10]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background12:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[11]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background13:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[12]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background14:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[13]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background15:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[14]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background16:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[15]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background17:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[16]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background18:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[17]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background19:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[18]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background20:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[19]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background21:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[20]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background22:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[21]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
            case R.id.background23:
            	backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundIds[22]);
                animateImageSwap(getApplicationContext(), backgroundImage,backgroundBitmap);
                break;
        
        }
        
    }
        
    
    

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before every findViewById call below, or each lookup returns
		// null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_activity);
		
		this.intent = getIntent();

		// Replaces the static instance on every creation of this activity, so onPause always finds
		// a non-null value.
		EditorActivity.stickerView=new StickerView(this);
        
		// The banner and the interstitial each get a fresh, default AdRequest.
		AdView adView1 = (AdView) this.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        
        
        interstitialAd=new InterstitialAd(this);
        
        interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
        interstitialAd.setAdListener(new EditorAdListener(this));
        
        interstitialAd.loadAd(new AdRequest.Builder().build());
        

		
        this.isStorageMounted = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        // With external storage mounted, output goes to a public folder built from two string
        // resources and is created with mkdirs if absent. Otherwise it goes to the same folder
        // inside a directory obtained from getDir, as ActivityCamera and MyCreation build it.
        if (this.isStorageMounted) {
            this.saveDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.account_name) + "/" + getString(R.string.folder_name));
            if (!this.saveDir.exists()) {
                this.saveDir.mkdirs();
            }
        } else {
            this.saveDir = new File(getDir(getString(R.string.account_name), Context.MODE_PRIVATE), getString(R.string.folder_name));
            this.saveDir.mkdirs();
        }

        // The "path" extra is read only after saveDir is chosen, so the output folder is created
        // even when no image path arrives.
        this.imagePath = this.intent.getStringExtra("path");
        
        // finish() does not end onCreate, so the return stops the steps below from running with
        // imagePath still null.
        if (this.imagePath == null) {
            Toast.makeText(getApplicationContext(), "Image Not Found",
                    Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }
        
        // inSampleSize 2 halves both dimensions, so a 4000x3000 file decodes to 2000x1500.
        // BitmapFactory rounds inSampleSize down to a power of two, so 9 acts as 8 and the same
        // file decodes to 500x375.
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options.inSampleSize = 2;
        options2.inSampleSize = 9;
        
        frameLayout =(FrameLayout) findViewById(R.id.frameLay1);
		stickerLayout=(RelativeLayout) findViewById(R.id.galley_sticker_layout);
		
		
		
        // The same file is decoded twice with different options, and the two results are separate
        // bitmaps.
        sampleBitmap = BitmapFactory.decodeFile(this.imagePath, options);
        this.currentBitmap = sampleBitmap;
        thumbnailBitmap = BitmapFactory.decodeFile(this.imagePath, options2);
        
        this.imageView = (ImageView) findViewById(R.id.image);
        backgroundImage = (ImageView) findViewById(R.id.backgroundimage);
        
        imageLayout = (RelativeLayout) findViewById(R.id.imagelayout);
        backgroundScroll = (HorizontalScrollView) findViewById(R.id.backgroundhorizontal);
        // Fills backgroundButtons, which setBackgroundListeners below then walks entry by entry.
        findBackgroundViews();
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        
        

        // The photo view shows the half-size decode, and the gesture listener handles touches on
        // it.
        this.imageView.setImageBitmap(sampleBitmap);
        this.imageView.setOnTouchListener(new ImageTouchListener());
        setBackgroundListeners();
        hideSeekBar();
        
        // Progress starts at 5, the same value passed to BlurHelper.blur for the first background
        // below.
        this.seekBar.setMax(25);
        this.seekBar.setProgress(5);
        this.state = 1;
        // Shows the bar again after hideSeekBar, so it is visible when the screen opens.
        this.seekBar.setVisibility(View.VISIBLE);
        // findTextViews runs before applyFonts and setStyleListeners because both of those read
        // arrays it allocates.
        findTextViews();
        applyFonts();
        setStyleListeners();
        setTextListeners();
        applyFonts();
        // The first background is BlurHelper.blur applied to sampleBitmap with 5, faded in through
        // the same path the background buttons use.
        animateImageSwap(getApplicationContext(), this.backgroundImage, BlurHelper.blur(getApplicationContext(), sampleBitmap, 5));
        
        
        // Seek bar changes go to EditorSeekBarListener, which is built with this activity.
        this.seekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this));
        
        // Both layouts get their own touch listener objects, each built with this activity.
        imageLayout.setOnTouchListener(new EditorTouchNoOpListener(this));
        mainLayout = (RelativeLayout) findViewById(R.id.mainlayo);
        mainLayout.setOnTouchListener(new EditorTouchIgnoreListener(this));
        
        // The back icon uses its own listener class rather than onBackPressed.
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new EditorBackToCameraClickListener(this));

        // The text overlay is raised above its siblings and given a touch listener. A view holds
        // one OnTouchListener, so the last one set remains.
        textView=(TextView) findViewById(R.id.text);
        textView.bringToFront();
        textView.setOnTouchListener(new EditorCanvasTouchListener(this));
        
        
        textView=(TextView)findViewById(R.id.text);
        textView.bringToFront();
        textView.setOnTouchListener(new EditorOverlayTouchListener(this));
        
        
        
        // Each toolbar icon gets a listener built with this activity that shows or hides the
        // matching panel or runs the matching action.
        textButton = (ImageView)findViewById(R.id.img_text);
        textButton.setOnClickListener(new EditorToggleTextLayoutListener(this));

        blurButton = (ImageView) findViewById(R.id.blur);
        blurButton.setOnClickListener(new EditorToggleSeekBarListener(this));

        
        featherButton = (ImageView) findViewById(R.id.feather);
        featherButton.setOnClickListener(new EditorApplyClickListener(this));

        
        stickerGrid = (GridView) findViewById(R.id.gridviewSticker);
        stickerGrid.bringToFront();
        
        // The grid's adapter is built with this activity, and taps on grid items go to
        // EditorStickerClickListener.
        stickerGrid.setAdapter(new StickerGridAdapter(this));
        stickerGrid.setOnItemClickListener(new EditorStickerClickListener(this));
        

        stickerButton = (ImageView)findViewById(R.id.sticker);
        stickerButton.setOnClickListener(new EditorToggleStickerGridListener(this));

        backgroundButton = (ImageView) findViewById(R.id.img_background);
        // Toggles the horizontal strip that holds the 23 background buttons.
        backgroundButton.setOnClickListener(new EditorToggleBackgroundScrollListener(this));

        
        saveButton = (ImageView) findViewById(R.id.save);
        // The save icon's listener is built with this activity, so it can reach the current
        // bitmaps and saveDir.
        saveButton.setOnClickListener(new EditorSaveClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		// stickerView is assigned in onCreate, which runs before any onPause of this activity, so
		// it is non-null here.
		stickerView.pause();
	}

	/**
	 * Adds nothing beyond the superclass call.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
}
