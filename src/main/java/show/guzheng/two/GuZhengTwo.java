/*
 * Plays a random guzheng sample whenever the user flings a finger across the full-screen layout.
 * onCreate shows a how-to-play dialog and, when the AppConnect config value is "ok", shows a
 * pop-up ad. It then loads twenty raw clips into a SoundPool and routes touch events through a
 * GestureDetector back to this activity's onFling. The options menu swaps the layout background,
 * gated on the same config value, and onDestroy frees the sound pool and the media player.
 */
package show.guzheng.two;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import darwoo.team.AppConnect;

import java.util.Random;

public class GuZhengTwo extends Activity implements View.OnTouchListener, GestureDetector.OnGestureListener {
	
	/**
	 * Set in onCreate from the config lookup and read again by each menu action; only the exact
	 * value "ok" turns on the pop-up ad calls.
	 */
	public static String isOK;
	
	/**
	 * A fling must travel more than this many pixels along one axis to count; the velocity floor
	 * of 0 only rejects horizontal flings with zero horizontal speed.
	 */
	private final static int FLING_MIN_DISTANCE = 50, 

	FLING_MIN_VELOCITY = 0;

	/**
	 * The sample onFling last picked; it is only needed between picking and playing.
	 */
	int randomIndex ;

	/**
	 * Raw clips loaded into the pool in this order; music[i] becomes the sound ID in soundIds[i],
	 * so these twenty entries bound the random pick in onFling.
	 */
	final static int[] music = {R.raw.forte_1_1 ,R.raw.forte_1_2 ,R.raw. forte_1_3,R.raw. forte_1_5,R.raw.forte_1_6,
		R.raw.forte_2_1,R.raw.forte_2_2,R.raw. forte_2_3,R.raw. forte_2_5, R.raw.forte_2_6,
		R.raw.forte_3_1,R.raw.forte_3_2,R.raw. forte_3_5, R.raw.forte_3_6,
		R.raw.forte_4_1,R.raw.forte_4_2,R.raw.forte_4_3,R.raw. forte_4_5,R.raw. forte_4_6,
		R.raw.forte_5_1};
	


	GestureDetector mGestureDetector;
	
	SoundPool sound ;//声效池
	
	MediaPlayer player = new MediaPlayer();
	
    private int soundSlot0;//相当于第一个 

	private int soundSlot1;//相当于第二个

	private int soundSlot2;
	
	private int soundSlot3;
		
	private int soundSlot4;
	
	private int soundSlot5;
	
	private int soundSlot6;
	
	private int soundSlot7;
	
	private int soundSlot8;
	
	private int soundSlot9;
	
	private int soundSlot10;
	
	private int soundSlot11;
	
	private int soundSlot12;
	
	private int soundSlot13;
	
	private int soundSlot14;
	
	private int soundSlot15;
	
	private int soundSlot16;
	
	private int soundSlot17;
	
	private int soundSlot18;
	
	private int soundSlot19;
	
	private int soundSlot20;
	
	
    /**
     * Holds the SoundPool IDs that onCreate fills from sound.load; the slot fields only supply its
     * 21-element length and initial zeros, and index 20 is never loaded or played.
     */
    int[] soundIds = {soundSlot0,soundSlot1
    		,soundSlot2,soundSlot3,soundSlot4,
    		soundSlot5,soundSlot6,soundSlot7,
    		soundSlot8,soundSlot9,soundSlot10,
    		soundSlot11,soundSlot12,soundSlot13
    		,soundSlot14,soundSlot15,soundSlot16,
    		soundSlot17,soundSlot18,soundSlot19,
    		soundSlot20,};
  
    Random random = new Random();

	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guzhengtwo);

			new  AlertDialog.Builder(this).setTitle("玩法说明：").
			setMessage("       来自东方的古老乐器古筝,结合中国远古文化,以一种崭新的方式呈现给我们.委婉动听的音色和带有东方魔幻的造型,带给你一段未知 的音乐之旅.也许你根本不懂音乐,也许你从不了解遥远的东方文化,这些都不会妨碍你从古筝乱弹中体验东方音乐的魅力.\n"
					+"\n玩法说明：" +
					"\n       您只需在游戏界面随便滑动手指，乱弹屏幕，即可弹出优美的古筝音乐！快来试试吧！").
			setPositiveButton("确定",
					new  DialogInterface.OnClickListener() {
						public  void  onClick(DialogInterface dialog, int  which) {
							dialog.cancel();
						}
					}).setIcon(R.drawable.xiaohai).show();

		   // The pop-up ad runs only when the config string equals "ok"; any other value skips it,
		   // and the menu actions test the same string later.
		   isOK = AppConnect.getInstance(this).getConfig("IS_GOAPK_GUZHENG0");
		  if(isOK.equals("ok")){
		 AppConnect.getInstance(this).initPopAd(this);
		 
		 AppConnect.getInstance(this).showPopAd(this);
		} 
		  
		  
		// Up to 21 streams can sound at once, so rapid flings overlap instead of cutting each
		// other off.
		sound = new SoundPool(21,AudioManager.STREAM_SYSTEM,100);//建立21个声音流，质量为100
		
		   // Each load returns an ID at once while decoding continues, and play takes that ID, not
		   // the resource; music[i] goes to soundIds[i] for i from 0 to 19.
		   soundIds[0] = sound.load(this, music[0], 0);
	        
	        soundIds[1] = sound.load(this, music[1], 0);
	        
	        soundIds[2] = sound.load(this, music[2], 0);
	        
	        soundIds[3] = sound.load(this, music[3], 0);
	        
	        soundIds[4] = sound.load(this, music[4], 0);
	        
	        soundIds[5] = sound.load(this, music[5], 0);
	        
	        soundIds[6] = sound.load(this, music[6], 0);
	        
	      
	        soundIds[7] = sound.load(this, music[7], 0);
	        
	        soundIds[8] = sound.load(this, music[8], 0);
	        
	        soundIds[9] = sound.load(this, music[9], 0);
	        
	        soundIds[10] = sound.load(this, music[10], 0);
	        
	      
	        soundIds[11] = sound.load(this, music[11], 0);
	        
	        soundIds[12] = sound.load(this, music[12], 0);
	        
	        soundIds[13] = sound.load(this, music[13], 0);
	        
	        soundIds[14] = sound.load(this, music[14], 0);
	        
	        soundIds[15] = sound.load(this, music[15], 0);
	        
	        soundIds[16] = sound.load(this, music[16], 0);
	        
	        soundIds[17] = sound.load(this, music[17], 0);
	        
	        soundIds[18] = sound.load(this, music[18], 0);
	        
	        soundIds[19] = sound.load(this, music[19], 0);
	        
		// 获取手势
		mGestureDetector = new GestureDetector(this);
		
		// ll is the root layout of guzhengtwo, and every touch on it goes to onTouch below.
		RelativeLayout ll = findViewById(R.id.ll);
		
		// Because onDown returns false, onTouch returns false for the down event. Making the
		// layout long-clickable lets it claim the gesture, so the later move and up events still
		// reach onTouch, and the detector needs those to report a fling.
		ll.setOnTouchListener(this);
		ll.setLongClickable(true);//这条是必须的，不加就监测不到触屏动作
	}

	public boolean onTouch(View v, MotionEvent event) {
		Log.i("touch", "touch");
		// Feeds every event to the detector, which calls back onDown, onFling and the other
		// listener methods on this class.
		return mGestureDetector.onTouchEvent(event);
	}

	public boolean onDown(MotionEvent e) {
		return false;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		 // The branches are tried in order and each plays one random clip. A move from x=300 to
		 // x=200 (100 > 50) with nonzero horizontal speed takes this first branch. A 40 px
		 // sideways move that rises 80 px falls through to the upward branch. Only flings within
		 // 50 px on both axes stay silent.
		 if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE
				&& Math.abs(velocityX) > FLING_MIN_VELOCITY) {
			// 向左滑动
			                randomIndex = random.nextInt(20);
			               // nextInt(20) yields 0 to 19, exactly the loaded slots; the call plays
			               // at volume 1 on both channels, with no loop and at normal rate.
			               sound.play(soundIds[randomIndex], 1, 1, 0, 0, 1);
			                 
		} else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE
				&& Math.abs(velocityX) > FLING_MIN_VELOCITY) {
			// 向右滑动
			 randomIndex = random.nextInt(20);
				sound.play(soundIds[randomIndex], 1, 1, 0, 0, 1);
			
	   } else if (e1.getY() - e2.getY() > FLING_MIN_DISTANCE) {
			// 向上滑动
			randomIndex = random.nextInt(20);
			sound.play(soundIds[randomIndex], 1, 1, 0, 0, 1);
			
		} else if (e1.getY() - e2.getY() < -FLING_MIN_DISTANCE) {
			// 向下滑动
			randomIndex = random.nextInt(20);
			sound.play(soundIds[randomIndex], 1, 1, 0, 0, 1);
		} 
		// Reports the fling as handled whether or not a clip played.
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		
		return false;
	}
	
	  @Override 
	    public boolean onCreateOptionsMenu(Menu menu) 
	    { 
	    // onMenuItemSelected matches on item IDs 1 to 3, so changing an ID here means changing it
	    // there too.
	    menu.add(0,1,1,"???1"); 
	    menu.add(0,2,2,"???2");
	    menu.add(0,3,3,"???3");
	       return super.onCreateOptionsMenu(menu); 
	       } 
	  
	  @Override 
	    public boolean onMenuItemSelected(int featureId, MenuItem item) 
	    { 
		 // Each item shows the pop-up ad when isOK is "ok" and then swaps the root layout's
		 // background image; the ifs are independent, but the IDs are distinct, so at most one
		 // runs.
		 if (item.getItemId()==1) { 
		    	
		        	  if(isOK.equals("ok")){
		        		  AppConnect.getInstance(this).initPopAd(this);
		        		  AppConnect.getInstance(this).showPopAd(this);
		        	   }
		        	  RelativeLayout ll = findViewById(R.id.ll);
					    	ll.setBackgroundResource(R.drawable.guohua_2);	 
		    	} 
		 
		 
		    if (item.getItemId()==2) { 
		    	
		        	  if(isOK.equals("ok")){
		        		  AppConnect.getInstance(this).initPopAd(this);
		        		  AppConnect.getInstance(this).showPopAd(this);
		        	   }
		        	  RelativeLayout ll = findViewById(R.id.ll);
					    	ll.setBackgroundResource(R.drawable.guohua_3);	 
		    	} 
		    
		    if (item.getItemId()==3) { 
		    	
		        	  if(isOK.equals("ok")){
		        		  AppConnect.getInstance(this).initPopAd(this);
		        		  AppConnect.getInstance(this).showPopAd(this);
		        	   }
		        	  RelativeLayout ll = findViewById(R.id.ll);
					    	ll.setBackgroundResource(R.drawable.background_1_iphone);	 
		    	} 
		   
		 	  	
	       // The base class still receives the selection after the background change.
	       return super.onMenuItemSelected(featureId, item); 
	       } 

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the pool's loaded samples and the player; neither can be used after this.
		sound.release();
		player.release();
	}

}
