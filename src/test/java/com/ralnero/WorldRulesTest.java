/*
 * Checks the tile rules on bb__level, a grid 8192 columns wide of 32 px tiles indexed row × 8192 +
 * column. In the values used here, bit 128 is a building, bit 256 a blocker and 16 a drink, and
 * low bits mark edges.
 */
package com.ralnero;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The level, collision and trophy rules that play rests on. */
class WorldRulesTest{
	@BeforeEach
	void init(){
		bb_.bbInit();
	}

	static int tile(int t_row,int t_column){
		return bb_.bb__level[t_row*8192+t_column];
	}

	@Test
	void collisionOnASmallLevel(){
		bb_.bb__level[20*8192+10]=160;
		bb_.bb__level[19*8192+12]=258;
		bb_.bb__level[18*8192+5]=16;
		// candrop tests only the tile under the bottom centre; outside the world is open
		assertFalse(bb_.bb__candrop(300.0F,576.0F,64.0F,64.0F));
		assertTrue(bb_.bb__candrop(300.0F,575.0F,64.0F,64.0F));
		assertTrue(bb_.bb__candrop(270.0F,576.0F,64.0F,64.0F));
		assertTrue(bb_.bb__candrop(300.0F,961.0F,64.0F,64.0F));
		assertTrue(bb_.bb__candrop(-1.0F,576.0F,64.0F,64.0F));
		// blockedtoright probes the right edge at a quarter, a half and three quarters of the height
		assertTrue(bb_.bb__blockedtoright(320.0F,600.0F,64.0F,64.0F),"blocker at a quarter");
		assertTrue(bb_.bb__blockedtoright(320.0F,560.0F,64.0F,64.0F),"blocker at three quarters");
		assertFalse(bb_.bb__blockedtoright(319.0F,600.0F,64.0F,64.0F),"edge left of the blocker");
		assertFalse(bb_.bb__blockedtoright(320.0F,640.0F,64.0F,64.0F),"blocker above the box");
		assertTrue(bb_.bb__blockedtoright(256.0F,620.0F,64.0F,64.0F),"building");
		assertFalse(bb_.bb__blockedtoright(100.0F,560.0F,64.0F,64.0F),"a drink does not block");
		// a drink is taken once, from either edge
		assertFalse(bb_.bb__hitsenergydrink(100.0F,480.0F,64.0F,64.0F));
		// The drink is at column 5 row 18. The box at y 480 reaches only row 17, at 560 it covers
		// row 18, and taking the drink clears the tile.
		assertTrue(bb_.bb__hitsenergydrink(100.0F,560.0F,64.0F,64.0F));
		assertEquals(0,tile(18,5));
		assertFalse(bb_.bb__hitsenergydrink(100.0F,560.0F,64.0F,64.0F));
		bb_.bb__level[18*8192+5]=16;
		// At x 160 the left edge lies in column 5, where at x 100 it was the right edge, 164.
		assertTrue(bb_.bb__hitsenergydrink(160.0F,528.0F,64.0F,64.0F));
	}

	@Test
	void setupbuildingsStartsOnATallRoofWithEdgesAndBlockers(){
		bb_.bb__setupbuildings();
		int[] t_first=bb_.bb__level.clone();
		// Masking with 0xE0 keeps bits 32 to 128, the part shared by every tile of the first
		// building.
		int t_base=tile(31,20)&0xE0;
		for(int t_column=0;t_column<40;t_column++){
			assertEquals(0,tile(11,t_column));
			for(int t_row=12;t_row<32;t_row++){
				assertEquals(t_base,tile(t_row,t_column)&0xE0,"first building, row "+t_row+" column "+t_column);
			}
		}
		assertEquals(0,tile(31,40),"a gap after the first building");
		assertEquals(t_base+4,tile(12,0),"open left and above");
		assertEquals(t_base+3,tile(12,20),"open above");
		assertEquals(t_base+5,tile(12,39),"open right and above");
		assertEquals(t_base+1,tile(20,0));
		assertEquals(t_base+2,tile(20,39));
		int t_blockers=0;
		// Each blocker is two tiles tall, an odd value over the next even one, with a roof two
		// rows down and never within the first 64 columns.
		for(int t_i=8192;t_i<33*8192;t_i++){
			int t_value=bb_.bb__level[t_i];
			if(t_value==257 || t_value==259 || t_value==261){
				t_blockers+=1;
				assertTrue(t_i%8192>64);
				assertEquals(t_value+1,bb_.bb__level[t_i+8192]);
				assertEquals(128,bb_.bb__level[t_i+2*8192]&128,"a roof just under the blocker");
			}
		}
		assertTrue(t_blockers>0);
		// Resetting the seed to 1234 rebuilds the first level exactly, so the level depends only
		// on the seed.
		bb_random.bb_random_Seed=1234;
		bb_.bb__setupbuildings();
		int[] t_again=bb_.bb__level.clone();
		assertArrayEquals(t_first,t_again,"the same seed builds the same level");
		bb_.bb__setupbuildings();
		assertFalse(java.util.Arrays.equals(t_first,bb_.bb__level),"the next run's level is new");
	}

	@Test
	void trophiesAreAwardedPastTheirThresholdsOnce(){
		bb_.bb__score=100;
		bb_.bb__nplays=9;
		// Thresholds are strict: 100 gives nothing and 101 the first trophy. The return value is 1
		// when any trophy is new, and the list holds the new indices.
		assertEquals(0,bb__game.g_trophiesawarded());
		bb_.bb__score=101;
		assertEquals(1,bb__game.g_trophiesawarded());
		assertEquals(java.util.List.of(0),bb_.bb__newtrophies);
		bb_.bb__score=5001;
		bb_.bb__nplays=100;
		assertEquals(1,bb__game.g_trophiesawarded());
		assertEquals(java.util.List.of(1,2,3,4,5,6),bb_.bb__newtrophies);
		// Trophies already held are not awarded again, and the list is left empty.
		assertEquals(0,bb__game.g_trophiesawarded());
		assertEquals(0,bb_.bb__newtrophies.m_Length());
		assertEquals(0,bb_.bb__trophy[7]);
	}
}
