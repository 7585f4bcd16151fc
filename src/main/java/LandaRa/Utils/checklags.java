/*
 * Each run records the current time in a 20-slot ring; getTPS divides the number of recorded ticks
 * by the time since the oldest one, capped at 20.
 */
package LandaRa.Utils;

public class checklags implements Runnable {
	
	static long[] ticks = new long[20];
	static int count;
	
	public void run() {
		ticks[count++ % 20] = System.currentTimeMillis();
	}
	
	public static double getTPS() {
		int n = Math.min(count, 20) - 1;
		if (n < 1) {
			return 20;
		}
		return Math.min(20, n * 1000.0 / (System.currentTimeMillis() - ticks[(count - n - 1) % 20]));
	}

}
