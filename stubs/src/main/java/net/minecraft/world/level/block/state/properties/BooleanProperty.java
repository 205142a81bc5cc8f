// Stand-in for Minecraft's BooleanProperty.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean> {
	protected BooleanProperty(String name) {
		super(name);
	}

	/**
	 * A boolean's possible values are true, then false.
	 */
	@Override
	public Boolean first() {
		return true;
	}
}
