/*
 * Each test resets the globals with bbInit and bbMain, then drives one sprite kind directly
 * against a hand-built level or the shared lists, without the device.
 */
package com.ralnero;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The zombie, snow and aircraft rules. */
class SpritesTest{
	@BeforeEach
	void init(){
		bb_.bbInit();
		bb_.bbMain();
	}

	@Test
	void aRespawnedZombieLandsOnARoofIsHeldByAWallAndGoesIdleBelowTheScreen(){
		// Fills columns 0-29, rows 12-31 with bit 128, a building whose roof top is at 12 × 32 =
		// 384 px.
		for(int t_column=0;t_column<30;t_column++){
			for(int t_row=12;t_row<32;t_row++){
				bb_.bb__level[t_row*8192+t_column]=128;
			}
		}
		bb__Zombie_Sprite t_zombie=new bb__Zombie_Sprite().g_new();
		t_zombie.m_Update();
		assertEquals(2,t_zombie.f_zombiestate,"idle until respawned");
		t_zombie.m_Respawn();
		assertEquals(0.0F,t_zombie.f_zx);
		// Respawn sets its box bottom at (12-3) × 32 + 64 = 352 less bb__y.
		assertTrue(t_zombie.f_zy+64.0F<384.0F,"above the roof");
		for(int t_i=0;t_i<30 && t_zombie.f_zombiestate!=0;t_i++){
			t_zombie.m_Update();
		}
		assertEquals(0,t_zombie.f_zombiestate);
		// A falling tick moves it by a speed that starts at 2 and grows by 0.4 up to 8. It stops
		// on the first tick its bottom is inside the roof, so it lands less than 8 px in.
		assertTrue(t_zombie.f_zy+64.0F>=384.0F && t_zombie.f_zy+64.0F<392.0F,"feet on the roof");
		// The wall goes in the column holding its right edge, rows 9-11, covering the probes on
		// that edge.
		int t_wall=(int)(t_zombie.f_zx+64.0F)/32;
		for(int t_row=9;t_row<12;t_row++){
			bb_.bb__level[t_row*8192+t_wall]=128;
		}
		float t_zx=t_zombie.f_zx;
		t_zombie.m_Update();
		assertEquals(t_zx-bb_.bb__dx,t_zombie.f_zx,"the scroll carries it back");
		Arrays.fill(bb_.bb__level,0);
		for(int t_i=0;t_i<200 && t_zombie.f_zombiestate!=2;t_i++){
			t_zombie.m_Update();
		}
		assertEquals(2,t_zombie.f_zombiestate);
		assertTrue(t_zombie.f_zy>480.0F);
	}

	@Test
	void snowWrapsAndTheWindBuildsUpInPlayAndEasesAfter(){
		bb__SnowFlake t_flake=new bb__SnowFlake().g_new(799.5F,479.9F);
		t_flake.f_dx=1.0F;
		bb__SnowFlake.g_UpdateAll();
		assertEquals(0.5F,t_flake.f_x,0.001F);
		assertTrue(t_flake.f_y<2.0F,"back at the top");
		t_flake.f_dx=-1.0F;
		bb__SnowFlake.g_UpdateAll();
		assertEquals(799.5F,t_flake.f_x,0.001F);
		t_flake.f_dx=0.0F;
		for(int t_i=0;t_i<100;t_i++){
			bb__SnowFlake.g_Accelerateflakes();
		}
		assertEquals(-1.0F,t_flake.f_dx,0.01F);
		for(int t_i=0;t_i<1000;t_i++){
			bb__SnowFlake.g_Accelerateflakes();
		}
		assertEquals(-6.0F,t_flake.f_dx,"up to a bound");
		for(int t_i=0;t_i<100;t_i++){
			bb__SnowFlake.g_DeAccelerateflakes();
		}
		assertTrue(t_flake.f_dx<0.0F && t_flake.f_dx>-0.1F,"calm again");
	}

	@Test
	void anAircraftThatLeftTheScreenIsRemovedWhileTheOthersStay(){
		bb__Aircraft_Sprite t_left=new bb__Aircraft_Sprite().g_new();
		bb__Aircraft_Sprite t_middle=new bb__Aircraft_Sprite().g_new();
		bb__Aircraft_Sprite t_right=new bb__Aircraft_Sprite().g_new();
		// The outer two are set to cross the screen edges on the next move, to -1 and 801.
		t_left.f_ax=1.0F;
		t_left.f_speed=-2.0F;
		t_middle.f_ax=400.0F;
		t_right.f_ax=799.0F;
		t_right.f_speed=2.0F;
		bb_.bb__aircraft.m_Push4(t_left);
		bb_.bb__aircraft.m_Push4(t_middle);
		bb_.bb__aircraft.m_Push4(t_right);
		bb__game.g_updateother();
		assertEquals(List.of(t_middle),bb_.bb__aircraft);
		assertNotEquals(400.0F,t_middle.f_ax,"it flew on");
	}
}
