/*
 * m_Respawn puts an idle zombie at the screen's left edge, falling, above the roof under the
 * current scroll. Each m_Update then drops it under gravity or stands it on a roof, and moves it
 * against the scroll. It also retires the zombie to idle once it is off screen, may turn it psycho
 * at random, and makes it scream near the man. It reads and writes the shared scroll, level, man
 * and timer fields in bb_.
 */
package com.ralnero;

/**
 * A zombie: a 64x64 sprite whose top-left is at (f_zx, f_zy) on screen, so that its place in the
 * level is (f_zx + bb__x, f_zy + bb__y). It runs after the man over the roofs.
 */
class bb__Zombie_Sprite{
	float f_zx=0.0F;
	float f_zy=0.0F;
	// 0 running, 1 falling, 2 idle (out of play)
	int f_zombiestate=0;
	boolean f_zombiepsycho=false;
	float f_zombiescale=0.0F;
	int f_zombietype=0;
	// its running speed less the scroll speed bb__dx
	float f_speed=0.0F;
	float f_dy=0.0F;
	public bb__Zombie_Sprite g_new(){
		f_zombietype=(int)(bb_random.bb_random_Rnd3(5.0F));
		f_zombiescale=bb_random.bb_random_Rnd2(0.9F,1.1F);
		f_zombiestate=2;
		return this;
	}
	public int m_Respawn(){
		int t_lx=(int)(bb_.bb__x/32.0F);
		int t_ly=0;
		// Scans the column at the scroll position down from row 0 for the first tile with bit 128;
		// with none in the 32 rows it stops at 32.
		while(t_ly<32 && (bb_.bb__level[t_ly*8192+t_lx]&128)==0){
			t_ly+=1;
		}
		// At the screen's left edge, its feet 32 px above the roof there.
		f_zx=0.0F;
		// Example: a roof top at row 12 with bb__y at 0 gives (12-3)*32 = 288, so its 64 px box
		// ends at 352.
		f_zy=(t_ly-3)*32-bb_.bb__y;
		f_dy=2.0F;
		f_speed=bb_random.bb_random_Rnd2(-1.0F,1.0F);
		if(f_zombiepsycho){
			f_speed+=2.0F;
		}
		f_zombiestate=1;
		return 0;
	}
	public int m_Update(){
		if(f_zombiestate==2){
			return 0;
		}
		float t_wx=f_zx+bb_.bb__x;
		float t_wy=f_zy+bb_.bb__y;
		// It falls like the man where the level is open below it.
		if(bb_.bb__candrop(t_wx,t_wy,64.0F,64.0F)){
			f_zombiestate=1;
			f_zy+=f_dy;
			f_dy+=0.4F;
			if(f_dy>8.0F){
				f_dy=8.0F;
			}
		}else{
			f_zombiestate=0;
			f_dy=2.0F;
		}
		// A wall or blocker holds it, so the scroll carries it back.
		if(bb_.bb__blockedtoright(t_wx,t_wy,64.0F,64.0F)){
			f_zx-=bb_.bb__dx;
		}else{
			f_zx+=f_speed;
		}
		if(f_zx<-64.0F || f_zy>480.0F){
			f_zombiestate=2;
			return 0;
		}
		if(!f_zombiepsycho && bb_random.bb_random_Rnd3(10000.0F)>9995.0F){
			f_zombiepsycho=true;
			f_speed+=2.0F;
			bb_.bb__zombiesgonepsycho+=1;
			bb_.bb__mytimer=bb_app.bb_app_Millisecs();
			if(bb_.bb__soundon){
				bb_audio.bb_audio_PlaySound(bb_.bb__psychowarningsound,0,0);
			}
		}
		// Close behind the man it screams, at most once every 3 s.
		if(f_zx<bb_.bb__manx && f_zx>bb_.bb__manx-128.0F && Math.abs(f_zy-bb_.bb__many)<64.0F && bb_app.bb_app_Millisecs()-bb_.bb__lastscreamtimer>3000.0F){
			bb_.bb__lastscreamtimer=bb_app.bb_app_Millisecs();
			if(bb_.bb__soundon){
				bb_audio.bb_audio_PlaySound(bb_.bb__zombiescreamsound[0],0,0);
			}
		}
		return 0;
	}
}
