/*
 * Runs a side-scrolling runner game: a man runs over a tile level while the view scrolls right
 * ever faster, zombies and aircraft move around him, and falling off the bottom or being pushed
 * off the left edge ends the run. All state lives in shared static fields, and OnUpdate and
 * OnRender both switch on the same game-state number to pick the screen. In the playing state,
 * OnUpdate runs scrolling, man, zombies, scroll clamping, aircraft and snow in that order. At game
 * over it counts the play, checks trophy thresholds and saves high score, play count and trophy
 * flags as one comma-separated string.
 */
package com.ralnero;

class bb__game extends bb_app_App{
	public bb__game g_new(){
		super.g_new();
		return this;
	}
	public int m_OnCreate(){
		// The loading image is loaded here, before any other asset, so that state 8 has something
		// to draw while the loading stages in OnUpdate run.
		bb_.bb__loadingscreenimage=bb_graphics.bb_graphics_LoadImage("loadingscreen.jpg",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__gamestate=8;
		bb_app.bb_app_SetUpdateRate(60);
		// Every coordinate and touch hit box in this class is in this 800x480 virtual space, not
		// in device pixels.
		bb_autofit.bb_autofit_SetVirtualDisplay(800,480,1.0F);
		return 0;
	}
	public static int g_updatescrolling(){
		// The view moves right by dx each frame. The two background offsets move at 1/128 and
		// 1/512 of that speed, which gives the parallax layers.
		bb_.bb__x+=bb_.bb__dx;
		bb_.bb__bx+=(bb_.bb__dx/128.0F);
		bb_.bb__farbx+=(bb_.bb__dx/512.0F);
		// Keeps the man's vertical centre (many+32) between 168 and 312 on screen by moving the
		// view 8 pixels at a time. A downward view shift stops once y passes 536.
		if(bb_.bb__many+32.0F>312.0F && bb_.bb__y<=536.0F){
			bb_.bb__many-=8.0F;
			bb_.bb__y+=8.0F;
			bb_stack_Enumerator t_=bb_.bb__zombies.m_ObjectEnumerator();
			while(t_.m_HasNext()){
				bb__Zombie_Sprite t_zombie=t_.m_NextObject();
				// Screen-space zombie y is moved opposite to the view so zombies keep their place
				// in the world.
				t_zombie.f_zy-=8.0F;
			}
		}
		if(bb_.bb__many+32.0F<168.0F && bb_.bb__y>0.0F){
			bb_.bb__many+=8.0F;
			bb_.bb__y-=8.0F;
			bb_stack_Enumerator t_2=bb_.bb__zombies.m_ObjectEnumerator();
			while(t_2.m_HasNext()){
				bb__Zombie_Sprite t_zombie2=t_2.m_NextObject();
				t_zombie2.f_zy+=8.0F;
			}
		}
		// Speed rises 0.001 per frame up to 11. From the starting 4, that takes 7000 updates,
		// about 117 seconds at 60 updates per second.
		bb_.bb__dx+=0.001F;
		if(bb_.bb__dx>11.0F){
			bb_.bb__dx=11.0F;
		}
		return 0;
	}
	public static int g_updateman(){
		// The man may run ahead no further than 480 pixels from the left edge of the view.
		if(bb_.bb__manx>480.0F){
			bb_.bb__manx=480.0F;
		}
		// When blocked, the man is pushed left by the scroll speed each frame. Reaching x<0 means
		// he was carried off the left edge, so the run ends (state 4) and mytimer records the time
		// of death.
		if(bb_.bb__manx<0.0F){
			if(bb_.bb__soundon){
				bb_audio.bb_audio_PlaySound(bb_.bb__mandeadsound,0,0);
			}
			bb_.bb__gamestate=4;
			bb_.bb__manx=0.0F;
			bb_.bb__mytimer=bb_app.bb_app_Millisecs();
		}else if(bb_.bb__many+64.0F>480.0F){
			if(bb_.bb__soundon){
				bb_audio.bb_audio_PlaySound(bb_.bb__mandeadsound,0,0);
			}
			bb_.bb__gamestate=4;
			bb_.bb__many=416.0F;
			bb_.bb__mytimer=bb_app.bb_app_Millisecs();
		}else{
			// Collision tests use world coordinates, which are the screen position plus the view
			// offset, with a 64x64 box.
			if(!bb_.bb__candrop(bb_.bb__manx+bb_.bb__x,bb_.bb__many+bb_.bb__y,64.0F,64.0F)){
				// On ground, dy is reset to 2 so the next fall starts slowly. The landing sound
				// plays only when ending a jump.
				bb_.bb__dy=2.0F;
				if(bb_.bb__jumping && bb_.bb__soundon){
					bb_audio.bb_audio_PlaySound(bb_.bb__manlandssound,0,0);
				}
				bb_.bb__jumping=false;
			}else{
				// The level is a row-major grid of 32-pixel tiles, 8192 columns wide. This reads
				// the cell under the middle of his feet: the row at world y+64 and the column at
				// world x+32.
				bb_.bb__tileunderfeet=bb_.bb__level[((int)(bb_.bb__many+bb_.bb__y+64.0F))/32*8192+((int)(bb_.bb__manx+bb_.bb__x+32.0F))/32];
				bb_.bb__many+=bb_.bb__dy;
				// Gravity adds 0.4 per frame up to a terminal 8. Falling from dy=2 reaches 8 after
				// 15 frames.
				bb_.bb__dy+=0.4F;
				if(bb_.bb__dy>8.0F){
					bb_.bb__dy=8.0F;
				}
			}
			// A jump needs a new touch, no jump in progress, and a fall speed below terminal, so
			// he cannot jump during a long fall. The first 8-pixel lift is applied right away.
			if(bb_input.bb_input_TouchHit(0)!=0 && !bb_.bb__jumping && bb_.bb__dy!=8.0F){
				if(bb_.bb__soundon){
					// Rnd3(4) gives a value below 4, which is truncated to index 0..3 of the grunt
					// sounds.
					bb_audio.bb_audio_PlaySound(bb_.bb__gruntsound[((int)(bb_random.bb_random_Rnd3(4.0F)))],0,0);
				}
				bb_.bb__jumping=true;
				bb_.bb__dy=-8.0F;
				bb_.bb__many+=bb_.bb__dy;
			}
			if(bb_.bb__hitsenergydrink(bb_.bb__manx+bb_.bb__x,bb_.bb__many+bb_.bb__y,64.0F,64.0F)){
				// The power-up sound plays only when no boost is active. Each play goes to the
				// next channel in 1..8 so overlapping sounds do not cut each other off.
				if(bb_.bb__soundon && bb_.bb__speedboost<=0.0F){
					bb_audio.bb_audio_PlaySound(bb_.bb__powerupsound,bb_.bb__activechannel%8+1,0);
					bb_.bb__activechannel+=1;
				}
				bb_.bb__speedboost=4.0F;
			}
			if(!bb_.bb__blockedtoright(bb_.bb__manx+bb_.bb__x,bb_.bb__many+bb_.bb__y,64.0F,64.0F)){
				// Each frame he gains dx/64 (0.0625 at dx=4) plus the boost. The boost falls by
				// 0.1 per frame, so a fresh boost of 4 lasts 40 frames.
				bb_.bb__manx+=bb_.bb__dx/64.0F;
				bb_.bb__manx+=bb_.bb__speedboost;
				bb_.bb__speedboost-=0.1F;
				if(bb_.bb__speedboost<0.0F){
					bb_.bb__speedboost=0.0F;
				}
			}else{
				bb_.bb__manx-=bb_.bb__dx;
			}
		}
		return 0;
	}
	public static int g_updatezombies(){
		int t_ly=0;
		int t_lx=0;
		bb_stack_Enumerator t_=bb_.bb__zombies.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb__Zombie_Sprite t_zombie=t_.m_NextObject();
			t_zombie.m_Update();
			// A zombie in state 2 is respawned if it is psycho, or otherwise with a 20-in-10000
			// chance per frame.
			if(t_zombie.f_zombiestate==2 && (t_zombie.f_zombiepsycho || bb_random.bb_random_Rnd3(10000.0F)>9980.0F)){
				bb_.bb__zombierespawnheight=0;
				// Scans the tile column at the left edge of the view, top down over rows 0..32,
				// for the first building cell (flag 128). Setting t_ly to 33 ends the scan. A hit
				// at row r gives a height of (r-4)*32, four tiles above the roof.
				t_lx=((int)(bb_.bb__x/32.0F));
				t_ly=0;
				while(t_ly<=32){
					if((bb_.bb__level[t_ly*8192+t_lx]&128)!=0){
						bb_.bb__zombierespawnheight=(t_ly-4)*32;
						t_ly=33;
					}
					t_ly+=1;
				}
				// The zombie respawns only when a height was found. A building top at row 4 also
				// gives 0 and is skipped.
				if(bb_.bb__zombierespawnheight!=0){
					bb_.bb__zombierespawnheight=0;
					t_zombie.m_Respawn();
				}
			}
		}
		return 0;
	}
	public static int g_preventoverscroll(){
		if(bb_.bb__farbx<0.0F){
			bb_.bb__farbx=0.0F;
		}
		// The near and far backgrounds wrap at 1200, which is also the width the wrap-around
		// drawing in g_drawbackground expects.
		if(bb_.bb__farbx>1200.0F){
			bb_.bb__farbx=0.0F;
		}
		if(bb_.bb__bx<0.0F){
			bb_.bb__bx=0.0F;
		}
		if(bb_.bb__bx>1200.0F){
			bb_.bb__bx=0.0F;
		}
		if(bb_.bb__x<0.0F){
			bb_.bb__x=0.0F;
		}
		// 262144 is 8192 columns times 32 pixels, the full level width, so the view wraps to the
		// start of the level.
		if(bb_.bb__x>262144.0F){
			bb_.bb__x=0.0F;
		}
		if(bb_.bb__y<0.0F){
			bb_.bb__y=0.0F;
		}
		return 0;
	}
	public static int g_updateother(){
		int t_i=0;
		// && binds tighter than ||. So a first aircraft spawns with a 20-in-10000 chance per
		// frame, and more spawn with a 5-in-10000 chance while there are fewer than 3.
		if(bb_.bb__aircraft.m_Length()==0 && bb_random.bb_random_Rnd3(10000.0F)>9980.0F || bb_random.bb_random_Rnd3(10000.0F)>9995.0F && bb_.bb__aircraft.m_Length()<3){
			bb_.bb__aircraft.m_Push4(new bb__Aircraft_Sprite().g_new());
		}
		bb_stack_Enumerator2 t_=bb_.bb__aircraft.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb__Aircraft_Sprite t_chopper=t_.m_NextObject();
			t_chopper.m_Update();
			// t_i tracks the current element's index. It grows only for kept aircraft, because
			// removing one shifts the next into the same index. Aircraft outside x 0..800 are
			// removed.
			if(t_chopper.f_ax<0.0F || t_chopper.f_ax>800.0F){
				bb_.bb__aircraft.m_Remove(t_i);
			}else{
				t_i+=1;
			}
		}
		return 0;
	}
	public static int g_startnewgame(){
		// Resets the world for a fresh run: dx starts at 4, and 17 zombies are created (0..16
		// inclusive).
		bb_.bb__setupbuildings();
		bb_.bb__lives=3;
		bb_.bb__gamestate=2;
		bb_.bb__score=0;
		bb_.bb__x=0.0F;
		bb_.bb__y=0.0F;
		bb_.bb__manx=400.0F;
		bb_.bb__many=240.0F;
		bb_.bb__bx=0.0F;
		bb_.bb__farbx=0.0F;
		bb_.bb__dx=4.0F;
		bb_.bb__dy=2.0F;
		// Starting with jumping set means he enters falling, so the first landing plays the
		// landing sound and blocks jumping until he lands.
		bb_.bb__jumping=true;
		bb_.bb__zombies.m_Clear();
		bb_.bb__aircraft.m_Clear();
		for(int t_i=0;t_i<=(16);t_i=t_i+1){
			bb_.bb__zombies.m_Push(new bb__Zombie_Sprite().g_new());
		}
		if(bb_.bb__musicon){
			bb_audio.bb_audio_PlayMusic("yzr."+bb_.bb__soundFmt,1);
		}
		return 0;
	}
	public static int g_startnewlife(){
		// Only puts the man back at the middle of the view. Scroll position, speed and zombies are
		// kept.
		bb_.bb__gamestate=2;
		bb_.bb__manx=400.0F;
		bb_.bb__many=240.0F;
		return 0;
	}
	public static int g_trophiesawarded(){
		boolean t_newtrophy=false;
		// The list is rebuilt on each call, so it holds only trophies newly earned by this run.
		// That list is what the trophy message shows.
		bb_.bb__newtrophies.m_Clear();
		// Each trophy is flagged once: score above 100, 200, 400, 1000 and 5000, then play counts
		// above 9 and 99. The method returns 1 only when at least one flag changed here.
		if(bb_.bb__score>100 && bb_.bb__trophy[0]==0){
			bb_.bb__trophy[0]=1;
			bb_.bb__newtrophies.m_Push7(0);
			t_newtrophy=true;
		}
		if(bb_.bb__score>200 && bb_.bb__trophy[1]==0){
			bb_.bb__trophy[1]=1;
			bb_.bb__newtrophies.m_Push7(1);
			t_newtrophy=true;
		}
		if(bb_.bb__score>400 && bb_.bb__trophy[2]==0){
			bb_.bb__trophy[2]=1;
			bb_.bb__newtrophies.m_Push7(2);
			t_newtrophy=true;
		}
		if(bb_.bb__score>1000 && bb_.bb__trophy[3]==0){
			bb_.bb__trophy[3]=1;
			bb_.bb__newtrophies.m_Push7(3);
			t_newtrophy=true;
		}
		if(bb_.bb__score>5000 && bb_.bb__trophy[4]==0){
			bb_.bb__trophy[4]=1;
			bb_.bb__newtrophies.m_Push7(4);
			t_newtrophy=true;
		}
		if(bb_.bb__nplays>9 && bb_.bb__trophy[5]==0){
			bb_.bb__trophy[5]=1;
			bb_.bb__newtrophies.m_Push7(5);
			t_newtrophy=true;
		}
		if(bb_.bb__nplays>99 && bb_.bb__trophy[6]==0){
			bb_.bb__trophy[6]=1;
			bb_.bb__newtrophies.m_Push7(6);
			t_newtrophy=true;
		}
		return ((t_newtrophy)?1:0);
	}
	public int m_OnUpdate(){
		int t_androidclickedback=0;
		int t_=bb_.bb__gamestate;
		// Each loading stage runs on its own frame, and loadingstage grows by one every frame. The
		// empty stages (0, 1, 3, 6, 8) leave frames where OnRender can show the loading screen
		// between the heavy loads. Stage 10 moves to the title (state 0).
		if(t_==8){
			int t_2=bb_.bb__loadingstage;
			if(t_2==0){
			}else if(t_2==2){
				bb_.bb__loadsounds();
			}else if(t_2==4){
				bb_.bb__loadimages();
			}else if(t_2==5){
				bb_.bb__setupfireworks();
				bb_.bb__setupsnowflakes();
			}else if(t_2==7){
				bb_.bb__loadtrophies();
			}else if(t_2==9){
				bb_.bb__setupbuildings();
			}else if(t_2==10){
				bb_.bb__gamestate=0;
			}
			bb_.bb__loadingstage+=1;
		}else if(t_==2){
			// A touch inside 0..64 x 416..480 hits the pause button that g_drawother draws at
			// (0,416). That touch, or key code 27, pauses (state 5).
			if(!(bb_input.bb_input_TouchHit(0)!=0) || !(bb_autofit.bb_autofit_VTouchX(0,true)>=0.0F) || !(bb_autofit.bb_autofit_VTouchX(0,true)<=64.0F) || !(bb_autofit.bb_autofit_VTouchY(0,true)>=416.0F) || !(bb_autofit.bb_autofit_VTouchY(0,true)<=480.0F)){
				if(!(bb_input.bb_input_KeyHit(27)!=0)){
					// Scrolling runs first so the man's collision tests use this frame's view
					// offset. Clamping runs after the man and zombies have used the unclamped
					// values.
					g_updatescrolling();
					g_updateman();
					g_updatezombies();
					g_preventoverscroll();
					g_updateother();
					bb__SnowFlake.g_UpdateAll();
					bb__SnowFlake.g_Accelerateflakes();
				}else{
					bb_audio.bb_audio_PlaySound(bb_.bb__clicksound,0,0);
					bb_.bb__gamestate=5;
				}
			}else{
				bb_audio.bb_audio_PlaySound(bb_.bb__clicksound,0,0);
				bb_.bb__gamestate=5;
			}
		}else if(t_==5){
			if(bb_input.bb_input_TouchHit(0)!=0){
				// The four 128x128 hit boxes match the buttons drawn by g_drawpausedscreen at x
				// 88, 248, 408 and 568, y 320: resume, quit to title, music toggle, sound toggle.
				if(bb_autofit.bb_autofit_VTouchX(0,true)>=88.0F && bb_autofit.bb_autofit_VTouchX(0,true)<=216.0F && bb_autofit.bb_autofit_VTouchY(0,true)>=320.0F && bb_autofit.bb_autofit_VTouchY(0,true)<=448.0F){
					bb_audio.bb_audio_PlaySound(bb_.bb__clicksound,0,0);
					bb_.bb__gamestate=2;
				}
				if(bb_autofit.bb_autofit_VTouchX(0,true)>=248.0F && bb_autofit.bb_autofit_VTouchX(0,true)<=376.0F && bb_autofit.bb_autofit_VTouchY(0,true)>=320.0F && bb_autofit.bb_autofit_VTouchY(0,true)<=448.0F){
					bb_audio.bb_audio_PlaySound(bb_.bb__clicksound,0,0);
					bb_.bb__gamestate=0;
					bb_audio.bb_audio_StopMusic();
					bb__SnowFlake.g_DeAccelerateflakes();
					if(bb_.bb__musicon){
						bb_.bb__playtitlescreenmusic();
					}
				}
				if(bb_autofit.bb_autofit_VTouchX(0,true)>=408.0F && bb_autofit.bb_autofit_VTouchX(0,true)<=536.0F && bb_autofit.bb_autofit_VTouchY(0,true)>=320.0F && bb_autofit.bb_autofit_VTouchY(0,true)<=448.0F){
					bb_audio.bb_audio_PlaySound(bb_.bb__clicksound,0,0);
					if(bb_.bb__musicon){
						bb_.bb__musicon=false;
						bb_audio.bb_audio_StopMusic();
					}else{
						bb_.bb__musicon=true;
						bb_audio.bb_audio_StopMusic();
						// Turning music back on restarts the game track, not the title track.
						bb_audio.bb_audio_PlayMusic("yzr."+bb_.bb__soundFmt,1);
					}
				}
				if(bb_autofit.bb_autofit_VTouchX(0,true)>=568.0F && bb_autofit.bb_autofit_VTouchX(0,true)<=696.0F && bb_autofit.bb_autofit_VTouchY(0,true)>=320.0F && bb_autofit.bb_autofit_VTouchY(0,true)<=448.0F){
					bb_audio.bb_audio_PlaySound(bb_.bb__clicksound,0,0);
					if(bb_.bb__soundon){
						bb_.bb__soundon=false;
					}else{
						bb_.bb__soundon=true;
					}
				}
			}
			if(bb_input.bb_input_KeyHit(27)!=0){
				bb_audio.bb_audio_PlaySound(bb_.bb__clicksound,0,0);
				bb_.bb__gamestate=0;
				bb_audio.bb_audio_StopMusic();
				if(bb_.bb__musicon){
					bb_.bb__playtitlescreenmusic();
				}
			}
		}else if(t_==0){
			if(bb_input.bb_input_KeyHit(27)!=0){
				// Saves 14 comma-separated values in order: high score, play count, then trophy
				// flags 0..11. The two SaveState calls in state 4 write the same layout.
				bb_app.bb_app_SaveState(String.valueOf(bb_.bb__hiscore)+","+String.valueOf(bb_.bb__nplays)+","+String.valueOf(bb_.bb__trophy[0])+","+String.valueOf(bb_.bb__trophy[1])+","+String.valueOf(bb_.bb__trophy[2])+","+String.valueOf(bb_.bb__trophy[3])+","+String.valueOf(bb_.bb__trophy[4])+","+String.valueOf(bb_.bb__trophy[5])+","+String.valueOf(bb_.bb__trophy[6])+","+String.valueOf(bb_.bb__trophy[7])+","+String.valueOf(bb_.bb__trophy[8])+","+String.valueOf(bb_.bb__trophy[9])+","+String.valueOf(bb_.bb__trophy[10])+","+String.valueOf(bb_.bb__trophy[11]));
				bb_std_lang.error("");
			}
			if(bb_input.bb_input_TouchHit(0)!=0){
				bb_audio.bb_audio_PlaySound(bb_.bb__clicksound,0,0);
				// Once any trophy exists, a touch shows the trophy screen (state 6) first, and
				// another touch there starts the game.
				if(bb_.bb__hastrophies){
					bb_.bb__gamestate=6;
				}else{
					g_startnewgame();
				}
			}
			bb__SnowFlake.g_UpdateAll();
		}else if(t_==6){
			bb_.bb__time+=1.0F;
			if(bb_input.bb_input_TouchHit(0)!=0){
				bb_audio.bb_audio_PlaySound(bb_.bb__clicksound,0,0);
				g_startnewgame();
			}
			if(bb_input.bb_input_KeyHit(27)!=0){
				bb_audio.bb_audio_PlaySound(bb_.bb__clicksound,0,0);
				bb_.bb__gamestate=0;
				bb_audio.bb_audio_StopMusic();
				if(bb_.bb__musicon){
					bb_.bb__playtitlescreenmusic();
				}
			}
		}else if(t_==3){
			// After 2000 ms since mytimer, play resumes with the man re-centred.
			if(bb_app.bb_app_Millisecs()-bb_.bb__mytimer>2000.0F){
				bb_.bb__gamestate=2;
				g_startnewlife();
				bb_.bb__mytimer=bb_app.bb_app_Millisecs();
			}
		}else if(t_==4){
			t_androidclickedback=0;
			bb__SnowFlake.g_DeAccelerateflakes();
			if(bb_input.bb_input_KeyHit(27)!=0){
				t_androidclickedback=1;
			}
			// && binds tighter than ||. The game-over screen ends on key code 27, after 6000 ms,
			// or on a touch once 1500 ms have passed since death.
			if((t_androidclickedback)!=0 || bb_app.bb_app_Millisecs()-bb_.bb__mytimer>6000.0F || bb_app.bb_app_Millisecs()-bb_.bb__mytimer>1500.0F && bb_input.bb_input_TouchHit(0)!=0){
				bb_.bb__nplays+=1;
				// score here is the value last set by drawing code (g_drawyourantext in this
				// state), not computed in the update.
				if(bb_.bb__score>bb_.bb__hiscore){
					bb_.bb__hiscore=bb_.bb__score;
				}
				if(g_trophiesawarded()!=0){
					bb_app.bb_app_SaveState(String.valueOf(bb_.bb__hiscore)+","+String.valueOf(bb_.bb__nplays)+","+String.valueOf(bb_.bb__trophy[0])+","+String.valueOf(bb_.bb__trophy[1])+","+String.valueOf(bb_.bb__trophy[2])+","+String.valueOf(bb_.bb__trophy[3])+","+String.valueOf(bb_.bb__trophy[4])+","+String.valueOf(bb_.bb__trophy[5])+","+String.valueOf(bb_.bb__trophy[6])+","+String.valueOf(bb_.bb__trophy[7])+","+String.valueOf(bb_.bb__trophy[8])+","+String.valueOf(bb_.bb__trophy[9])+","+String.valueOf(bb_.bb__trophy[10])+","+String.valueOf(bb_.bb__trophy[11]));
					bb_.bb__hastrophies=true;
					bb_.bb__gamestate=7;
					// Starts the trophy banner at the top, falling with velocity 0.4.
					// g_drawnewtrophymessage then animates it.
					bb_.bb__ty=0.0F;
					bb_.bb__vty=0.4F;
					bb_audio.bb_audio_StopMusic();
					if(bb_.bb__musicon){
						bb_audio.bb_audio_PlayMusic("trophy."+bb_.bb__soundFmt,1);
					}
				}else{
					bb_app.bb_app_SaveState(String.valueOf(bb_.bb__hiscore)+","+String.valueOf(bb_.bb__nplays)+","+String.valueOf(bb_.bb__trophy[0])+","+String.valueOf(bb_.bb__trophy[1])+","+String.valueOf(bb_.bb__trophy[2])+","+String.valueOf(bb_.bb__trophy[3])+","+String.valueOf(bb_.bb__trophy[4])+","+String.valueOf(bb_.bb__trophy[5])+","+String.valueOf(bb_.bb__trophy[6])+","+String.valueOf(bb_.bb__trophy[7])+","+String.valueOf(bb_.bb__trophy[8])+","+String.valueOf(bb_.bb__trophy[9])+","+String.valueOf(bb_.bb__trophy[10])+","+String.valueOf(bb_.bb__trophy[11]));
					bb_.bb__gamestate=0;
					bb_audio.bb_audio_StopMusic();
					if(bb_.bb__musicon){
						bb_.bb__playtitlescreenmusic();
					}
				}
			}
		}else if(t_==7){
			bb_.bb__time+=1.0F;
			// mytimer still holds the time of death from g_updateman, since state 4 does not reset
			// it. So the touch only counts once 2000 ms have passed since then.
			if(bb_input.bb_input_TouchHit(0)!=0 && bb_app.bb_app_Millisecs()-bb_.bb__mytimer>2000.0F){
				bb_.bb__gamestate=0;
				bb_audio.bb_audio_StopMusic();
				if(bb_.bb__musicon){
					bb_.bb__playtitlescreenmusic();
				}
				bb_.bb__mytimer=bb_app.bb_app_Millisecs();
			}
			if(bb_input.bb_input_KeyHit(27)!=0){
				bb_audio.bb_audio_PlaySound(bb_.bb__clicksound,0,0);
				bb_.bb__gamestate=0;
				bb_audio.bb_audio_StopMusic();
				if(bb_.bb__musicon){
					bb_.bb__playtitlescreenmusic();
				}
			}
		}
		return 0;
	}
	public static int g_drawbackground(){
		bb_graphics.bb_graphics_DrawImage(bb_.bb__skyimage,0.0F,0.0F,0);
		// Copies a 400x240 source window from farbx and draws it at 2x scale, so it fills the
		// 800x480 view.
		bb_graphics.bb_graphics_DrawImageRect2(bb_.bb__farbgimage,0.0F,0.0F,((int)(bb_.bb__farbx)),((int)(bb_.bb__by)),400,240,0.0F,2.0F,2.0F,0);
		bb_stack_Enumerator2 t_=bb_.bb__aircraft.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb__Aircraft_Sprite t_chopper=t_.m_NextObject();
			t_chopper.m_Draw();
		}
		// Past 800, a 400-wide window would run beyond the 1200-wide strip. It is drawn as two
		// slices: bx..1200, then 0 onward. At bx=1000 the first slice is 200 source pixels (400 on
		// screen), and the second starts at screen x 398 with 200 source pixels. The -2 gives a
		// 2-pixel overlap.
		if(bb_.bb__bx>800.0F){
			bb_graphics.bb_graphics_DrawImageRect2(bb_.bb__bgimage,0.0F,0.0F,((int)(bb_.bb__bx)),((int)(bb_.bb__by)),((int)(1200.0F-bb_.bb__bx)),240,0.0F,2.0F,2.0F,0);
			bb_graphics.bb_graphics_DrawImageRect2(bb_.bb__bgimage,(1200.0F-bb_.bb__bx)*2.0F-2.0F,0.0F,0,((int)(bb_.bb__by)),((int)(400.0F-(1200.0F-bb_.bb__bx))),240,0.0F,2.0F,2.0F,0);
		}else{
			bb_graphics.bb_graphics_DrawImageRect2(bb_.bb__bgimage,0.0F,0.0F,((int)(bb_.bb__bx)),((int)(bb_.bb__by)),400,240,0.0F,2.0F,2.0F,0);
		}
		return 0;
	}
	public static int g_drawforeground(){
		int t_ly=0;
		// Visits each tile column touching the 800-wide view, from floor(x/32) through (x+800)/32,
		// and each of the 33 rows.
		for(int t_lx=((int)(bb_.bb__x/32.0F));t_lx<=(bb_.bb__x+800.0F)/32.0F;t_lx=t_lx+1){
			t_ly=0;
			while(t_ly<=32){
				// The 256 flag is tested before 128, so a cell with both is drawn as a blocker.
				// Blocker frames are the cell value minus 257, and building cells take the 33x33
				// source slice (value-128)*33.
				if((bb_.bb__level[t_ly*8192+t_lx]&256)!=0){
					bb_graphics.bb_graphics_DrawImage(bb_.bb__blockerimage,t_lx*32-bb_.bb__x,t_ly*32-bb_.bb__y,bb_.bb__level[t_ly*8192+t_lx]-1-256);
				}else if((bb_.bb__level[t_ly*8192+t_lx]&128)!=0){
					bb_graphics.bb_graphics_DrawImageRect(bb_.bb__buildingimage,t_lx*32-(int)bb_.bb__x,t_ly*32-(int)bb_.bb__y,(bb_.bb__level[t_ly*8192+t_lx]-128)*33,0,33,33,0);
				}else if(bb_.bb__level[t_ly*8192+t_lx]==16){
					// Cells equal to exactly 16 draw a star, cycling its 4 frames every 10 units
					// of near-background scroll.
					bb_graphics.bb_graphics_DrawImage(bb_.bb__starimage,t_lx*32-bb_.bb__x,t_ly*32-bb_.bb__y,((int)((bb_.bb__bx/10.0F)%4.0F)));
				}
				t_ly+=1;
			}
		}
		return 0;
	}
	public static int g_drawman(){
		if(bb_.bb__jumping){
			bb_graphics.bb_graphics_DrawImage(bb_.bb__manimage,bb_.bb__manx,bb_.bb__many,1);
		}else{
			// The running frame moves on every 8 pixels of scroll and cycles through 32 frames.
			// Jumping always uses frame 1.
			bb_graphics.bb_graphics_DrawImage(bb_.bb__manimage,bb_.bb__manx,bb_.bb__many,((int)((bb_.bb__x/8.0F)%32.0F)));
		}
		return 0;
	}
	public static int g_drawzombies(){
		bb_stack_Enumerator t_=bb_.bb__zombies.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb__Zombie_Sprite t_zombie=t_.m_NextObject();
			if(t_zombie.f_zombiestate!=2){
				if(t_zombie.f_zombiepsycho){
					// Zombies in state 2 are not drawn. Scaled sprites are raised by (scale-1)*64,
					// so at scale 1.5 one is drawn 32 pixels higher. Psycho zombies are tilted -10
					// degrees and animate at half speed.
					bb_graphics.bb_graphics_DrawImage2(bb_.bb__psychozombiesimage,t_zombie.f_zx,t_zombie.f_zy-(t_zombie.f_zombiescale-1.0F)*64.0F,-10.0F,1.0F,t_zombie.f_zombiescale,((int)(((bb_.bb__x/8.0F)+t_zombie.f_zx)/2.0F%32.0F)));
				}else{
					int t_2=t_zombie.f_zombietype;
					// Types 0-1 and 2-4 use different sprite sheets. Any other type is not drawn.
					if(t_2==0 || t_2==1){
						bb_graphics.bb_graphics_DrawImage2(bb_.bb__zombiesimage,t_zombie.f_zx,t_zombie.f_zy-(t_zombie.f_zombiescale-1.0F)*64.0F,0.0F,1.0F,t_zombie.f_zombiescale,((int)(((bb_.bb__x/8.0F)+t_zombie.f_zx)%32.0F)));
					}else if(t_2==2 || t_2==3 || t_2==4){
						bb_graphics.bb_graphics_DrawImage2(bb_.bb__zombies1image,t_zombie.f_zx,t_zombie.f_zy-(t_zombie.f_zombiescale-1.0F)*64.0F,0.0F,1.0F,t_zombie.f_zombiescale,((int)(((bb_.bb__x/8.0F)+t_zombie.f_zx)%32.0F)));
					}
				}
			}
		}
		return 0;
	}
	public static int g_DrawScore(){
		int t_dig10000=0;
		int t_dig1000=0;
		int t_dig100=0;
		int t_dig10=0;
		int t_digit=0;
		int t_digitx=0;
		// score is set here from the distance scrolled in tiles, so it only changes when this is
		// drawn.
		bb_.bb__score=((int)bb_.bb__x)/32;
		t_digitx=0;
		// The start position moves 10 pixels left per extra digit, and each digit is 20 wide. For
		// 345 it starts at 450 and draws 3, 4, 5 at 450, 470 and 490. Only the lower five digits
		// are shown.
		if(bb_.bb__score<10){
			t_digitx=470;
		}
		if(bb_.bb__score>=10){
			t_digitx=460;
		}
		if(bb_.bb__score>=100){
			t_digitx=450;
		}
		if(bb_.bb__score>=1000){
			t_digitx=440;
		}
		if(bb_.bb__score>=10000){
			t_digitx=430;
		}
		if(bb_.bb__score>=10000){
			t_dig10000=(bb_.bb__score/10000)%10;
			bb_graphics.bb_graphics_DrawImage(bb_.bb__scoreimage,t_digitx,452.0F,t_dig10000);
			t_digitx+=20;
		}
		if(bb_.bb__score>=1000){
			t_dig1000=(bb_.bb__score/1000)%10;
			bb_graphics.bb_graphics_DrawImage(bb_.bb__scoreimage,t_digitx,452.0F,t_dig1000);
			t_digitx+=20;
		}
		if(bb_.bb__score>=100){
			t_dig100=(bb_.bb__score/100)%10;
			bb_graphics.bb_graphics_DrawImage(bb_.bb__scoreimage,t_digitx,452.0F,t_dig100);
			t_digitx+=20;
		}
		if(bb_.bb__score>=10){
			t_dig10=(bb_.bb__score/10)%10;
			bb_graphics.bb_graphics_DrawImage(bb_.bb__scoreimage,t_digitx,452.0F,t_dig10);
			t_digitx+=20;
		}
		t_digit=bb_.bb__score%10;
		bb_graphics.bb_graphics_DrawImage(bb_.bb__scoreimage,t_digitx,452.0F,t_digit);
		return 0;
	}
	public static int g_drawother(){
		int t_r=0;
		bb_graphics.bb_graphics_DrawImage(bb_.bb__pausebuttonimage,0.0F,416.0F,0);
		bb_graphics.bb_graphics_DrawImage(bb_.bb__distanceimage,200.0F,448.0F,0);
		g_DrawScore();
		// The warning shows for 4000 ms after mytimer while zombiesgonepsycho is positive. Every
		// 100 ms it switches between straight, tilted -10 and tilted +10, moving 10 pixels
		// sideways each time.
		if(bb_.bb__zombiesgonepsycho>0 && bb_app.bb_app_Millisecs()-bb_.bb__mytimer<4000.0F){
			t_r=(bb_app.bb_app_Millisecs()/100)%3;
			if(t_r==0){
				bb_graphics.bb_graphics_DrawImage2(bb_.bb__warningimage,64.0F,128.0F,0.0F,1.0F,1.0F,0);
			}else if(t_r==1){
				bb_graphics.bb_graphics_DrawImage2(bb_.bb__warningimage,54.0F,128.0F,-10.0F,1.0F,1.0F,0);
			}else if(t_r==2){
				bb_graphics.bb_graphics_DrawImage2(bb_.bb__warningimage,74.0F,128.0F,10.0F,1.0F,1.0F,0);
			}
		}
		return 0;
	}
	public static int g_drawsnow(){
		bb__SnowFlake.g_DrawAll();
		return 0;
	}
	public static int g_drawdebuginfo(){
		int t_imageno=0;
		int t_i=0;
		t_i=0;
		t_imageno=0;
		// Lays out psycho-zombie frames in a grid, 7 per row at x 0..768 and 64 pixels apart
		// across 5 rows. t_imageno keeps counting across rows, so frames 0..34 are shown.
		while(t_i<=800){
			bb_graphics.bb_graphics_DrawImage2(bb_.bb__psychozombiesimage,t_i,0.0F,0.0F,1.0F,1.0F,t_imageno);
			t_imageno+=1;
			t_i+=128;
		}
		t_i=0;
		while(t_i<=800){
			bb_graphics.bb_graphics_DrawImage2(bb_.bb__psychozombiesimage,t_i,64.0F,0.0F,1.0F,1.0F,t_imageno);
			t_imageno+=1;
			t_i+=128;
		}
		t_i=0;
		while(t_i<=800){
			bb_graphics.bb_graphics_DrawImage2(bb_.bb__psychozombiesimage,t_i,128.0F,0.0F,1.0F,1.0F,t_imageno);
			t_imageno+=1;
			t_i+=128;
		}
		t_i=0;
		while(t_i<=800){
			bb_graphics.bb_graphics_DrawImage2(bb_.bb__psychozombiesimage,t_i,192.0F,0.0F,1.0F,1.0F,t_imageno);
			t_imageno+=1;
			t_i+=128;
		}
		t_i=0;
		while(t_i<=800){
			bb_graphics.bb_graphics_DrawImage2(bb_.bb__psychozombiesimage,t_i,256.0F,0.0F,1.0F,1.0F,t_imageno);
			t_imageno+=1;
			t_i+=128;
		}
		bb_graphics.bb_graphics_DrawText("!!answer is "+String.valueOf(33&32),0.0F,224.0F,0.0F,0.0F);
		bb_graphics.bb_graphics_DrawText("nplays "+String.valueOf(bb_.bb__nplays),0.0F,256.0F,0.0F,0.0F);
		return 0;
	}
	public static int g_drawpausedscreen(){
		bb_graphics.bb_graphics_DrawImage(bb_.bb__pausescreenimage,0.0F,0.0F,0);
		bb_graphics.bb_graphics_DrawImage(bb_.bb__bigplaybuttonimage,88.0F,320.0F,0);
		bb_graphics.bb_graphics_DrawImage(bb_.bb__bigstopbuttonimage,248.0F,320.0F,0);
		if(bb_.bb__musicon){
			bb_graphics.bb_graphics_DrawImage(bb_.bb__bigmusicbuttonimage,408.0F,320.0F,0);
		}else{
			bb_graphics.bb_graphics_DrawImage(bb_.bb__bignomusicbuttonimage,408.0F,320.0F,0);
		}
		if(bb_.bb__soundon){
			bb_graphics.bb_graphics_DrawImage(bb_.bb__bigsoundbuttonimage,568.0F,320.0F,0);
		}else{
			bb_graphics.bb_graphics_DrawImage(bb_.bb__bignosoundbuttonimage,568.0F,320.0F,0);
		}
		return 0;
	}
	public static int g_drawtitlescreen(){
		bb_graphics.bb_graphics_DrawImage(bb_.bb__skyimage,0.0F,0.0F,0);
		bb_graphics.bb_graphics_DrawImage(bb_.bb__titletextimage,0.0F,0.0F,0);
		// The credits strip is read as a 400x12 window drawn at 2x. Its offset advances in the
		// draw, so scroll speed follows the render rate, and it wraps at 1600.
		bb_graphics.bb_graphics_DrawImageRect2(bb_.bb__creditsimage,0.0F,458.0F,((int)(bb_.bb__scrollerx)),0,400,12,0.0F,2.0F,2.0F,0);
		bb_.bb__scrollerx+=0.5F;
		if(bb_.bb__scrollerx>1600.0F){
			bb_.bb__scrollerx=0.0F;
		}
		return 0;
	}
	public static int g_drawnewtrophymessage(){
		int t_x=0;
		// The banner accelerates down by 0.004 per frame, capped at 8. Once it passes y 480 the
		// velocity is set to -2, so it rises again until acceleration turns it back.
		bb_.bb__ty+=bb_.bb__vty;
		bb_.bb__vty+=0.004F;
		if(bb_.bb__vty>8.0F){
			bb_.bb__vty=8.0F;
		}
		if(bb_.bb__ty>480.0F){
			bb_.bb__vty=-2.0F;
		}
		bb_graphics.bb_graphics_DrawImage(bb_.bb__newtrophyimage,200.0F,bb_.bb__ty,0);
		// One trophy is centred at x offset 136 and two start at 72. With three or more, the
		// offset stays 0. Slots are 96 apart, so two trophies sit at 272 and 368.
		if(bb_.bb__newtrophies.m_Length()==1){
			t_x=136;
		}
		if(bb_.bb__newtrophies.m_Length()==2){
			t_x=72;
		}
		bb_stack_Enumerator3 t_=bb_.bb__newtrophies.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			int t_i=t_.m_NextObject();
			// Each trophy is two layers: base frame i%4, then frame i+4 drawn on top.
			bb_graphics.bb_graphics_DrawImage(bb_.bb__trophyimage,200.0F+t_x,bb_.bb__ty+192.0F,t_i%4);
			bb_graphics.bb_graphics_DrawImage(bb_.bb__trophyimage,200.0F+t_x,bb_.bb__ty+192.0F,t_i+4);
			t_x+=96;
		}
		return 0;
	}
	public static int g_drawparticles(int t_n,float t_x,float t_y,float t_time){
		int t_i=0;
		// Particle i starts i*speed later than the one before. Each time is taken modulo n*speed
		// so the burst repeats. vels must hold at least 2n values, 800 for the 400 used in
		// OnRender.
		float t_m=t_n*bb_.bb__speed;
		int t_=t_n*2;
		t_i=0;
		while(t_i<t_){
			t_time=t_time%t_m;
			float t_vx=bb_.bb__vels[t_i];
			float t_vy=bb_.bb__vels[t_i+1];
			// Green fades from 255 to 0 over a particle's life, so it shifts from yellow to red.
			// Position follows v*t plus gravity*t*t.
			bb_graphics.bb_graphics_SetColor(255.0F,(1.0F-t_time/t_m)*255.0F,0.0F);
			bb_graphics.bb_graphics_DrawRect(t_x+t_vx*t_time,t_y+t_vy*t_time+bb_.bb__gravity*t_time*t_time,1.0F,1.0F);
			t_time+=bb_.bb__speed;
			t_i+=2;
		}
		return 0;
	}
	public static int g_DrawHiScore(){
		// Overwrites x so that g_DrawScore derives score as the high score. Both x and score are
		// therefore changed until g_startnewgame resets them.
		bb_.bb__x=bb_.bb__hiscore*32;
		bb_graphics.bb_graphics_DrawImage(bb_.bb__hiscoreimage,266.66666F,454.0F,0);
		g_DrawScore();
		return 0;
	}
	public static int g_drawtrophyscreen(){
		int t_y=0;
		int t_x=0;
		bb_graphics.bb_graphics_DrawImage(bb_.bb__skyimage,0.0F,0.0F,0);
		bb_graphics.bb_graphics_DrawImage(bb_.bb__trophytextimage,200.0F,0.0F,0);
		g_DrawHiScore();
		int t_i=0;
		if(bb_.bb__debug){
			t_i=0;
			while(t_i<=11){
				bb_graphics.bb_graphics_DrawText("trophy[i] is "+String.valueOf(bb_.bb__trophy[t_i])+" i is "+String.valueOf(t_i),0.0F,t_i*16+64,0.0F,0.0F);
				t_i+=1;
			}
		}
		t_y=160;
		t_x=96;
		t_i=0;
		// Twelve slots, six per row: x 96..576 step 96, rows at y 160 and 288. Trophies not earned
		// show frame 15.
		while(t_i<=11){
			if(t_i==6){
				t_y+=128;
				t_x=96;
			}
			if(bb_.bb__trophy[t_i]==1){
				bb_graphics.bb_graphics_DrawImage(bb_.bb__trophyimage,t_x,t_y,t_i%4);
				bb_graphics.bb_graphics_DrawImage(bb_.bb__trophyimage,t_x,t_y,t_i+4);
			}else{
				bb_graphics.bb_graphics_DrawImage(bb_.bb__trophyimage,t_x,t_y,15);
			}
			t_x+=96;
			t_i+=1;
		}
		if(!bb_.bb__hastrophies){
			bb_graphics.bb_graphics_DrawImage(bb_.bb__notrophyimage,200.0F,160.0F,0);
		}
		return 0;
	}
	public static int g_drawyourantext(){
		int t_dig10000=0;
		int t_dig1000=0;
		int t_dig100=0;
		int t_dig10=0;
		int t_digit=0;
		int t_digitx=0;
		bb_graphics.bb_graphics_DrawImage(bb_.bb__yourantextimage,200.0F,120.0F,0);
		// Same digit layout as g_DrawScore, but centred on 390 at y 220 for the game-over screen.
		// It also sets score, which state 4 then reads for the high score and trophies.
		bb_.bb__score=((int)bb_.bb__x)/32;
		t_digitx=0;
		if(bb_.bb__score<10){
			t_digitx=390;
		}
		if(bb_.bb__score>=10){
			t_digitx=380;
		}
		if(bb_.bb__score>=100){
			t_digitx=370;
		}
		if(bb_.bb__score>=1000){
			t_digitx=360;
		}
		if(bb_.bb__score>=10000){
			t_digitx=350;
		}
		if(bb_.bb__score>=10000){
			t_dig10000=(bb_.bb__score/10000)%10;
			bb_graphics.bb_graphics_DrawImage(bb_.bb__scoreimage,t_digitx,220.0F,t_dig10000);
			t_digitx+=20;
		}
		if(bb_.bb__score>=1000){
			t_dig1000=(bb_.bb__score/1000)%10;
			bb_graphics.bb_graphics_DrawImage(bb_.bb__scoreimage,t_digitx,220.0F,t_dig1000);
			t_digitx+=20;
		}
		if(bb_.bb__score>=100){
			t_dig100=(bb_.bb__score/100)%10;
			bb_graphics.bb_graphics_DrawImage(bb_.bb__scoreimage,t_digitx,220.0F,t_dig100);
			t_digitx+=20;
		}
		if(bb_.bb__score>=10){
			t_dig10=(bb_.bb__score/10)%10;
			bb_graphics.bb_graphics_DrawImage(bb_.bb__scoreimage,t_digitx,220.0F,t_dig10);
			t_digitx+=20;
		}
		t_digit=bb_.bb__score%10;
		bb_graphics.bb_graphics_DrawImage(bb_.bb__scoreimage,t_digitx,220.0F,t_digit);
		return 0;
	}
	public int m_OnRender(){
		// Called first so every draw below uses the 800x480 virtual display.
		bb_autofit.bb_autofit_UpdateVirtualDisplay(true,true);
		int t_=bb_.bb__gamestate;
		if(t_==2){
			g_drawbackground();
			g_drawforeground();
			g_drawman();
			g_drawzombies();
			g_drawother();
			g_drawsnow();
			if(bb_.bb__debug){
				g_drawdebuginfo();
			}
		}else if(t_==5){
			// The paused screen draws the frozen game scene underneath its buttons.
			g_drawbackground();
			g_drawforeground();
			g_drawpausedscreen();
			if(bb_.bb__debug){
				g_drawdebuginfo();
			}
		}else if(t_==0){
			g_drawbackground();
			g_drawtitlescreen();
			g_drawsnow();
		}else if(t_==7){
			g_drawnewtrophymessage();
			// Four firework bursts at the view's corners share the same time counter, which states
			// 6 and 7 advance in OnUpdate.
			g_drawparticles(400,80.0F,96.0F,bb_.bb__time);
			g_drawparticles(400,720.0F,96.0F,bb_.bb__time);
			g_drawparticles(400,80.0F,336.0F,bb_.bb__time);
			g_drawparticles(400,720.0F,336.0F,bb_.bb__time);
		}else if(t_==6){
			g_drawtrophyscreen();
		}else if(t_==3){
			bb_graphics.bb_graphics_DrawText("Get Ready to play ",0.0F,32.0F,0.0F,0.0F);
		}else if(t_==4){
			g_drawbackground();
			g_drawforeground();
			g_drawyourantext();
			g_drawsnow();
		}else if(t_==8){
			bb_graphics.bb_graphics_Cls(255.0F,255.0F,255.0F);
			bb_graphics.bb_graphics_DrawImage(bb_.bb__loadingscreenimage,0.0F,0.0F,0);
		}
		return 0;
	}
	public int m_OnSuspend(){
		return 0;
	}
	public int m_OnResume(){
		return 0;
	}
}
