/*
 * Made with a random side, speed and height, an aircraft moves by its speed on each m_Update and
 * steps through frames 0 to 5. m_Draw shows that frame at its place.
 */
package com.ralnero;

/** An aircraft crossing the sky behind the buildings. */
class bb__Aircraft_Sprite{
	float f_ax=0.0F;
	float f_ay=0.0F;
	float f_speed=0.0F;
	int f_frame=0;
	public bb__Aircraft_Sprite g_new(){
		// It enters at the left edge flying right or at the right edge flying left.
		f_speed=bb_random.bb_random_Rnd2(1.0F,3.0F);
		if((int)(bb_random.bb_random_Rnd3(2.0F))==0){
			f_ax=0.0F;
		}else{
			f_ax=800.0F;
			f_speed=-f_speed;
		}
		f_ay=bb_random.bb_random_Rnd2(16.0F,160.0F);
		return this;
	}
	public int m_Update(){
		f_ax+=f_speed;
		f_frame=(f_frame+1)%6;
		return 0;
	}
	public int m_Draw(){
		bb_graphics.bb_graphics_DrawImage(bb_.bb__aircraftimage,f_ax,f_ay,f_frame);
		return 0;
	}
}
