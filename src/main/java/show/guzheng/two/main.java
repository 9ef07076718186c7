/*
 * Start screen that runs fullscreen with the screen kept on, initializes AppConnect and offers two
 * buttons that each play a short clip and open a playing screen. The first always opens GuZheng.
 * The second opens GuZhengTwo, but when the config value is "ok" it first shows a pop-up ad and
 * needs a points total of at least 50, otherwise sending the user to the offers screen. The points
 * total arrives later through the UpdatePointsNotifier callbacks, which pass display text to a
 * Runnable posted on mHandler.
 */
package show.guzheng.two;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import darwoo.team.AppConnect;
import darwoo.team.UpdatePointsNotifier;

public class main extends Activity implements UpdatePointsNotifier {   

/**
 * Separate from GuZhengTwo.isOK; each activity fetches the same config key itself.
 */
public static String isOK;
	
	TextView pointsTextView;
	
	private Button startBt01;
	private Button startBt02;
	
	
	String displayText;
	int point;
	/**
	 * Stays 0 until getUpdatePoints runs, so until then the second button treats the user as
	 * having fewer than 50 points.
	 */
	int pointTotal;
	 ImageView image ;
	/**
	 * Set by either callback and cleared by mUpdateResults, so each posted text is applied at most
	 * once.
	 */
	boolean update_text = false;
//	显示当前总分
	final Handler mHandler = new Handler();
	
	MediaPlayer player=new MediaPlayer();
	MediaPlayer player2=new MediaPlayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView below, because window features
		// cannot be requested after the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,   
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//防止待机  
		
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		
		setContentView(R.layout.start);
		
		//初始化应用信息
		AppConnect.getInstance("YOUR_APP_ID",
				"goapk", this);
		//设置自定义广告View的类名
		AppConnect.getInstance(this).setAdViewClassName("show.guzheng.two.myView");
		
		  isOK = AppConnect.getInstance(this).getConfig("IS_GOAPK_GUZHENG0");
		  // Points are queried only in "ok" mode, so in any other mode pointTotal stays 0.
		  if(isOK.equals("ok")){
			  AppConnect.getInstance(this).getPoints(this);//查询积分，结果回调到getUpdatePoints或getUpdatePointsFailed
			  AppConnect.getInstance(this).initPopAd(this);
			  AppConnect.getInstance(this).showPopAd(this);
              }
		 
		// create returns players that are already prepared, so the click handlers can call start
		// directly. These replace the instances built in the field initializers, released here.
		player.release();
		player2.release();
		player = MediaPlayer.create(this,R.raw.forte_1_1);
		player2 = MediaPlayer.create(this,R.raw.forte_1_2);
		
		startBt01 = findViewById(R.id.start1);
		startBt02 = findViewById(R.id.start2);
		
		startBt01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			     
				player.start();
				
				Intent intent = new Intent();
				
				// GuZheng opens with no points or config check.
				intent.setClass(main.this, GuZheng.class); 
				
				startActivity(intent);
		   }
		});
		
		startBt02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			// Both ifs compare the same string, so any value other than "ok" or "nok" makes this
			// button do nothing.
			if(isOK.equals("ok")){
				
                 player2.start();
				
                  		   AppConnect.getInstance(main.this).initPopAd(main.this);
                             
                  		   AppConnect.getInstance(main.this).showPopAd(main.this);

                 	  // With 49 points the dialog opens, and with 50 the else branch launches
                 	  // GuZhengTwo; both dialog buttons open the offers screen.
                 	  if(pointTotal<50){
                 		   	//积分不足50时弹出对话框引导下载
                 		new  AlertDialog.Builder(main.this).setTitle("如何开启？").
                 		setMessage("     您只需点击免费下载并安装任意一款您喜欢的应用或者游戏即可永久开启【六指琴魔】模式!\n      "+"真正挑战你音乐细胞的时到来了！下载和使用软件完全免费！").
                 		setPositiveButton("确定",
                 				new  DialogInterface.OnClickListener() {
                 					public  void  onClick(DialogInterface dialog, int  which) {
                 						AppConnect.getInstance(main.this).showOffers(main.this);//点确定跳到免费下载界面
                 					}
                 				}).setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                					public  void  onClick(DialogInterface dialog, int  which) {
                 				    AppConnect.getInstance(main.this).showOffers(main.this);
                 						}
                 				}).setIcon(R.drawable.xiaohai).show();
                 	  }else if(pointTotal>=50){
    				Intent intent = new Intent();
    				intent.setClass(main.this, GuZhengTwo.class);
    				startActivity(intent);

                 		
                 	  }
                 	  
			}
    	  if(isOK.equals("nok")){
    		  
    		  player2.start();
    		  
					Intent intent = new Intent();
					intent.setClass(main.this, GuZhengTwo.class);
					startActivity(intent);
    	  }
			}
		});
			
		}

@Override
public void getUpdatePoints(String currencyName, int pointTotal) {
	update_text = true;
	displayText = currencyName + ": " + pointTotal;
	// The text and flag are set before posting so the Runnable, which runs on the thread that
	// created mHandler, reads them; pointTotal is stored after the post, but the Runnable never
	// reads it.
	mHandler.post(mUpdateResults);
	
	this.pointTotal = pointTotal;
	
}

@Override
public void getUpdatePointsFailed(String error) {
	// A failed query shows the error text instead and leaves pointTotal unchanged.
	update_text = true;
	displayText = error;
	mHandler.post(mUpdateResults);
}

final Runnable mUpdateResults = new Runnable() {
	@Override
	public void run() {
		// Writes only when a text view is attached and a new text is waiting, then clears the
		// flag.
		if ((pointsTextView != null) & (update_text == true)) {
			pointsTextView.setText(displayText);
			update_text = false;
		}
	}
};

@Override
protected void onDestroy() {
	super.onDestroy();
	// Releases the two players that MediaPlayer.create made in onCreate.
	player.release();
	player2.release();
}
}
