// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * A small dispatcher for the console commands that README lists. A bad command prints an error
 * and changes nothing more.
 */
public class Commands {
	private static final Pattern SELECTOR = Pattern.compile("@([pe])(?:\\[(.*)])?");

	/**
	 * The game parses commands through its Brigadier dispatcher and reports to the source; here
	 * the line is echoed and run by the hand-written parser below, which returns 1 on success and
	 * 0 after printing an error.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		System.out.println("[command] " + command);
		return run(source, command);
	}

	public int run(CommandSourceStack source, String line) {
		String[] a = line.trim().split("\\s+");
		ServerLevel level = source.level;
		ServerPlayer player = level.m_7654_().player;
		try {
			switch (a[0]) {
				case "setblock" -> level.m_7731_(pos(a, 1), find(ForgeRegistries.BLOCKS, a[4]).m_49966_(), 3);
				case "fill" -> {
					BlockState state = find(ForgeRegistries.BLOCKS, a[7]).m_49966_();
					box(a).forEach(pos -> level.m_7731_(pos, state, 3));
				}
				case "tick" -> {
					for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
						level.m_7654_().tick();
				}
				case "summon" -> find(ForgeRegistries.ENTITY_TYPES, a[1]).m_262496_(level, pos(a, 2), MobSpawnType.COMMAND);
				case "kill" -> select(source, a[1]).forEach(Entity::m_6074_);
				case "damage" -> {
					Entity by = a.length > 4 && a[3].equals("by") ? select(source, a[4]).stream().findFirst().orElseThrow(() -> new IllegalArgumentException("no attacker " + a[4])) : null;
					DamageSource damage = new DamageSource(new Holder.Reference<>(DamageTypes.f_268433_), by);
					for (Entity entity : select(source, a[1]))
						entity.m_6469_(damage, Float.parseFloat(a[2]));
				}
				case "effect" -> {
					if (!a[1].equals("give"))
						throw new IllegalArgumentException("only effect give is known");
					MobEffect effect = find(ForgeRegistries.MOB_EFFECTS, a[3]);
					int seconds = a.length > 4 ? Integer.parseInt(a[4]) : 30, amplifier = a.length > 5 ? Integer.parseInt(a[5]) : 0, given = 0;
					for (Entity entity : select(source, a[2]))
						if (entity instanceof LivingEntity living && living.m_7292_(new MobEffectInstance(effect, seconds * 20, amplifier, false, true)))
							given++;
					if (!source.silent)
						System.out.println("Gave " + a[3] + " to " + given + " entities");
				}
				case "data" -> {
					BlockEntity blockEntity = level.m_7702_(pos(a, 1));
					if (blockEntity == null)
						throw new IllegalArgumentException("no block entity at " + pos(a, 1));
					blockEntity.getPersistentData().m_128347_(a[4], Double.parseDouble(a[5]));
				}
				// Unlike the game's give, no target comes first: a[1] is the item, and the stack
				// goes to the player held by the server.
				case "give" -> player.m_150109_().m_36054_(new ItemStack(find(ForgeRegistries.ITEMS, a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
				case "use" -> find(ForgeRegistries.ITEMS, a[1]).m_6225_(new UseOnContext(level, player, pos(a, 2)));
				case "craft" -> {
					Item item = find(ForgeRegistries.ITEMS, a[1]);
					if (!Main.CRAFTABLE.contains(new ResourceLocation(a[1])))
						throw new IllegalArgumentException("no recipe makes " + a[1]);
					ItemStack stack = new ItemStack(item);
					player.m_150109_().m_36054_(stack);
					item.m_7836_(stack, level, player);
				}
				case "block" -> {
					BlockEntity blockEntity = level.m_7702_(pos(a, 1));
					System.out.println(level.m_8055_(pos(a, 1)) + (blockEntity == null ? "" : " " + blockEntity.getPersistentData()));
				}
				case "count" -> {
					Map<String, Integer> counts = new TreeMap<>();
					box(a).forEach(pos -> counts.merge(level.m_8055_(pos).m_60734_().toString(), 1, Integer::sum));
					counts.forEach((id, n) -> System.out.println(id + " " + n));
				}
				case "entities" -> level.entities.forEach(System.out::println);
				case "player" -> System.out.println("inventory " + player.m_150109_() + "\nrecipes " + player.recipes + "\nadvancements " + player.m_8960_());
				case "tabs" -> {
					IForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.forKey(Registries.f_279569_);
					for (ResourceLocation id : tabs.getKeys()) {
						String title = tabs.getValue(id).m_40786_().toString();
						System.out.println("[tab] " + id + " \"" + Main.LANG.getOrDefault(title, title) + "\": " + tabs.getValue(id).getDisplayItems());
					}
				}
				default -> throw new IllegalArgumentException("unknown command " + a[0]);
			}
			return 1;
		} catch (RuntimeException e) {
			System.out.println("error: " + e);
			return 0;
		}
	}

	/**
	 * Only whole absolute numbers parse; the game's relative ~ and local ^ coordinates throw
	 * NumberFormatException here, which ends as an error line.
	 */
	private static BlockPos pos(String[] a, int from) {
		return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}

	/**
	 * Every position of the box between the corners given at a[1..3] and a[4..6].
	 */
	private static List<BlockPos> box(String[] a) {
		BlockPos from = pos(a, 1), to = pos(a, 4);
		List<BlockPos> positions = new ArrayList<>();
		for (int x = Math.min(from.m_123341_(), to.m_123341_()); x <= Math.max(from.m_123341_(), to.m_123341_()); x++)
			for (int y = Math.min(from.m_123342_(), to.m_123342_()); y <= Math.max(from.m_123342_(), to.m_123342_()); y++)
				for (int z = Math.min(from.m_123343_(), to.m_123343_()); z <= Math.max(from.m_123343_(), to.m_123343_()); z++)
					positions.add(new BlockPos(x, y, z));
		return positions;
	}

	private static <V> V find(IForgeRegistry<V> registry, String id) {
		V value = registry.getValue(new ResourceLocation(id));
		if (value == null)
			throw new IllegalArgumentException("unknown id " + id);
		return value;
	}

	/**
	 * @p is the nearest player, @e every entity; [type=id] and [distance=..R] narrow them.
	 */
	private static List<Entity> select(CommandSourceStack source, String selector) {
		Matcher m = SELECTOR.matcher(selector);
		if (!m.matches())
			throw new IllegalArgumentException("bad target " + selector);
		Stream<Entity> found = source.level.entities.stream().filter(Entity::m_6084_);
		if (m.group(2) != null) {
			for (String argument : m.group(2).split(",")) {
				String[] kv = argument.split("=", 2);
				switch (kv[0]) {
					case "type" -> found = found.filter(e -> ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).equals(new ResourceLocation(kv[1])));
					case "distance" -> {
						// The game reads a range such as 2..8 with an optional minimum; here the
						// dots are just removed, so ..5 and 5 both mean at most 5, and 2..8
						// becomes 28.
						double range = Double.parseDouble(kv[1].replace("..", ""));
						found = found.filter(e -> e.m_20238_(source.position) <= range * range);
					}
					default -> throw new IllegalArgumentException("bad target argument " + argument);
				}
			}
		}
		if (m.group(1).equals("p"))
			found = found.filter(e -> e instanceof Player).sorted(Comparator.comparingDouble(e -> e.m_20238_(source.position))).limit(1);
		return found.toList();
	}
}
