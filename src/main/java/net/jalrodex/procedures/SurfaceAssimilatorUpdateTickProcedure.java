package net.jalrodex.procedures;

import java.util.ArrayList;

/**
 * Takes no world or position, unlike the other tick procedures.
 */
public class SurfaceAssimilatorUpdateTickProcedure {
	public static void execute() {
		new ArrayList<>();
		String pos = "";
	}
}
