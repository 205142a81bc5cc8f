/*
 * Takes no arguments and does nothing when called.
 */
package net.jalrodex.procedures;

public class SurfaceAssimilatorUpdateTickProcedure {
	public static void execute() {
	}
}
