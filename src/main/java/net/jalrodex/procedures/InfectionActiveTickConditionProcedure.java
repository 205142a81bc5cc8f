/*
 * Decides whether an effect tick fires, using a period of floor(60 / 2^amplifier), which is 15 at
 * amplifier 2. From amplifier 6 up the period floors to 0, and every tick fires.
 */
package net.jalrodex.procedures;

public class InfectionActiveTickConditionProcedure {
	public static boolean execute(double amplifier, double duration) {
		double duration_time = 0;
		double number_duration_time = 0;
		duration_time = 60;
		number_duration_time = duration_time / (Math.pow(2, amplifier));
		if (Math.floor(number_duration_time) > 0) {
			return duration % Math.floor(number_duration_time) == 0;
		} else {
			return true;
		}
	}
}
