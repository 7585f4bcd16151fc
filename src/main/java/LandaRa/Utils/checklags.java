package LandaRa.Utils;

public class checklags implements Runnable {
	
	//Times of the last ticks
	public static long[] ticks = new long[20];
	public static int count = 0;
	
	public void run() {
		
		ticks[count++ % ticks.length] = System.currentTimeMillis();
		
	}
	
	//Ticks per second over the recorded ticks, at most 20
	public static double getTPS() {
		
		int n = Math.min(count, ticks.length) - 1;
		if (n < 1) {
			return 20;
		}
		return Math.min(20, n * 1000.0 / (System.currentTimeMillis() - ticks[(count - n - 1) % ticks.length]));
		
	}

}
