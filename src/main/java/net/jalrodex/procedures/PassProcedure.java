/*
 * Always returns 0.0 and reads no state.
 */
package net.jalrodex.procedures;

public class PassProcedure {
	public static double execute() {
		return 0.0;
	}
}
