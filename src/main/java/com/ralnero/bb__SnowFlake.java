/*
 * Every flake made joins the shared list g_list, which must exist before the first g_new. The
 * static methods then move, push, slow or draw every listed flake at once. Each flake falls at its
 * own speed, shares the wind in f_dx, and wraps round the screen.
 */
package com.ralnero;

/** A snowflake on the 800x480 screen. Its sideways drift is the wind, which a run builds up. */
class bb__SnowFlake{
	static bb_list_List g_list;
	float f_x=0.0F;
	float f_y=0.0F;
	float f_dx=0.0F;
	float f_dy=0.0F;
	int f_frame=0;
	public bb__SnowFlake g_new(float t_sx,float t_sy){
		f_x=t_sx;
		f_y=t_sy;
		f_dy=bb_random.bb_random_Rnd2(0.5F,2.0F);
		f_frame=(int)(bb_random.bb_random_Rnd3(4.0F));
		g_list.m_AddLast(this);
		return this;
	}
	public static int g_UpdateAll(){
		bb_list_Enumerator t_=g_list.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb__SnowFlake t_flake=t_.m_NextObject();
			t_flake.f_x+=t_flake.f_dx;
			t_flake.f_y+=t_flake.f_dy;
			// A flake that leaves the screen comes back on the other side.
			if(t_flake.f_x<0.0F){
				t_flake.f_x+=800.0F;
			}
			if(t_flake.f_x>=800.0F){
				t_flake.f_x-=800.0F;
			}
			if(t_flake.f_y>=480.0F){
				t_flake.f_y-=480.0F;
			}
		}
		return 0;
	}
	public static int g_Accelerateflakes(){
		// The snow streams left past the running man, up to 6 px a frame.
		bb_list_Enumerator t_=g_list.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb__SnowFlake t_flake=t_.m_NextObject();
			// From calm, 100 calls give -1 and 500 more reach the bound.
			t_flake.f_dx-=0.01F;
			if(t_flake.f_dx<-6.0F){
				t_flake.f_dx=-6.0F;
			}
		}
		return 0;
	}
	public static int g_DeAccelerateflakes(){
		bb_list_Enumerator t_=g_list.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb__SnowFlake t_flake=t_.m_NextObject();
			// The wind decays geometrically and never quite reaches zero: from -6, 100 calls leave
			// about -6 × 0.95^100 ≈ -0.036.
			t_flake.f_dx*=0.95F;
		}
		return 0;
	}
	public static int g_DrawAll(){
		bb_list_Enumerator t_=g_list.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb__SnowFlake t_flake=t_.m_NextObject();
			bb_graphics.bb_graphics_DrawImage(bb_.bb__dustimage,t_flake.f_x,t_flake.f_y,t_flake.f_frame);
		}
		return 0;
	}
}
