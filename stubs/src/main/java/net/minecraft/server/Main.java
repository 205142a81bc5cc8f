// Stand-in for Minecraft's Main.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The start: loads the mod the way Forge does, then reads console commands, one a line, from
 * standard input.
 */
public class Main {
	public static final Map<String, String> LANG = new HashMap<>();
	public static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	public static final Map<ParticleType<?>, ParticleProvider<?>> PARTICLES = new LinkedHashMap<>();
	public static final Set<ResourceLocation> CRAFTABLE = new HashSet<>();
	public static final ClientLevel CLIENT_LEVEL = new ClientLevel();
	private static boolean loaded;

	/**
	 * Runs commands typed on standard input, while the game's Main parses launch options and
	 * starts a dedicated server.
	 */
	public static void main(String[] args) throws IOException {
		MinecraftServer server = start();
		CommandSourceStack console = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, server.m_129783_(), 4, "Server", Component.m_237113_("Server"), server, null);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank())
				server.m_129892_().run(console, line);
		}
	}

	/**
	 * Loads the mod the first time; every call gives a new game with an empty level.
	 */
	public static synchronized MinecraftServer start() {
		if (!loaded) {
			load();
			loaded = true;
		}
		return new MinecraftServer();
	}

	private static void load() {
		try {
			// Loading these classes runs their static initialisers, which register the game's own
			// entries, while the game fills its registries through its bootstrap.
			for (String vanilla : List.of("world.level.block.Blocks", "world.item.Items", "world.effect.MobEffects", "core.particles.ParticleTypes", "world.item.CreativeModeTabs", "world.entity.player.Player"))
				Class.forName("net.minecraft." + vanilla, true, Main.class.getClassLoader());
			// The thread that starts the game is the server's: its group is SidedThreadGroups.SERVER.
			Class.forName("net.minecraftforge.fml.util.thread.SidedThreadGroups", true, Main.class.getClassLoader());
			URL toml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("no META-INF/mods.toml on the class path");
			Matcher modIdLine = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
			if (!modIdLine.find())
				throw new IllegalStateException("mods.toml names no modId");
			String modId = modIdLine.group(1);
			Class<?> modClass = null;
			List<Class<?>> subscribers = new ArrayList<>();
			for (String entry : entries(toml)) {
				if (entry.matches("data/[^/]+/recipes/.+\\.json"))
					CRAFTABLE.add(new ResourceLocation(json(entry).getAsJsonObject("result").get("item").getAsString()));
				if (!entry.endsWith(".class"))
					continue;
				Class<?> type = Class.forName(entry.substring(0, entry.length() - 6).replace('/', '.'), false, Main.class.getClassLoader());
				Mod mod = type.getAnnotation(Mod.class);
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (mod != null && mod.value().equals(modId))
					modClass = type;
				if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
					subscribers.add(type);
			}
			if (modClass == null)
				throw new IllegalStateException("no @Mod(\"" + modId + "\") class");
			EventBus modBus = new EventBus();
			FMLJavaModLoadingContext.begin(modBus);
			modClass.getDeclaredConstructor().newInstance();
			// This stand-in is a single-player game, so the Dist.CLIENT subscribers load too.
			for (Class<?> subscriber : subscribers)
				(subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
			IForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.forKey(Registries.f_279569_);
			// Only these seven registries get a RegisterEvent, one post each, while Forge fires
			// one for every registry.
			for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.PARTICLE_TYPES, tabs))
				modBus.post(new RegisterEvent(registry.getRegistryKey()));
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new EntityAttributeCreationEvent());
			EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
			modBus.post(layers);
			layers.layers.forEach((location, definition) -> LAYERS.put(location, definition.get()));
			EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
			modBus.post(renderers);
			RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
			modBus.post(particles);
			for (ResourceLocation id : tabs.getKeys()) {
				modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, id), tabs.getValue(id).buildContents()));
				// A tab's icon is built from the registries too, so it must resolve now.
				tabs.getValue(id).m_40787_();
			}
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(LAYERS);
			renderers.renderers.forEach((type, provider) -> {
				@SuppressWarnings("unchecked")
				EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) provider.create(context);
				RENDERERS.put(type, renderer);
				ResourceLocation texture = renderer.m_5478_(type.m_20615_(CLIENT_LEVEL));
				System.out.println("[renderer] " + type + ": " + renderer.getClass().getSimpleName() + ", texture " + texture + (resource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) ? " found" : " MISSING"));
			});
			particles.registrations.forEach((type, registration) -> {
				ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
				JsonObject definition = json("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json");
				if (definition == null)
					throw new IllegalStateException("no particle definition for " + id);
				List<TextureAtlasSprite> sprites = new ArrayList<>();
				for (JsonElement name : definition.getAsJsonArray("textures")) {
					ResourceLocation sprite = new ResourceLocation(name.getAsString());
					if (!resource("assets/" + sprite.m_135827_() + "/textures/particle/" + sprite.m_135815_() + ".png"))
						throw new IllegalStateException("missing sprite " + sprite);
					sprites.add(new TextureAtlasSprite(sprite));
				}
				PARTICLES.put(type, registration.create((age, lifetime) -> sprites.get(age * (sprites.size() - 1) / lifetime)));
				System.out.println("[particle] " + id + ": " + sprites.size() + " sprites");
			});
			// Reads only the mod's own en_us file, while the game merges the chosen language's
			// files from every namespace.
			JsonObject lang = json("assets/" + modId + "/lang/en_us.json");
			if (lang != null)
				lang.entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
			System.out.printf("Loaded mod %s: %d blocks, %d items, %d entity types, %d effects, %d tabs%n", modId, count(ForgeRegistries.BLOCKS, modId), count(ForgeRegistries.ITEMS, modId), count(ForgeRegistries.ENTITY_TYPES, modId), count(ForgeRegistries.MOB_EFFECTS, modId), count(tabs, modId));
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("the mod failed to load", e);
		}
	}

	private static long count(IForgeRegistry<?> registry, String modId) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals(modId)).count();
	}

	/**
	 * Every file name in the jar or folder that holds the given mods.toml.
	 */
	private static List<String> entries(URL toml) throws IOException, URISyntaxException {
		if (toml.getProtocol().equals("jar")) {
			String jar = toml.getPath().substring(0, toml.getPath().indexOf("!/"));
			try (JarFile file = new JarFile(new File(new URL(jar).toURI()))) {
				return file.stream().map(JarEntry::getName).toList();
			}
		}
		Path root = Path.of(toml.toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(path -> root.relativize(path).toString().replace(File.separatorChar, '/')).toList();
		}
	}

	public static boolean resource(String path) {
		return Main.class.getClassLoader().getResource(path) != null;
	}

	/**
	 * A JSON file from the class path, or null when there is none.
	 */
	public static JsonObject json(String path) {
		URL url = Main.class.getClassLoader().getResource(path);
		if (url == null)
			return null;
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + path, e);
		}
	}
}
