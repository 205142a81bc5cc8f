/*
 * Holds the world-wide number sm_capp as saved data on the server and keeps a client copy in step
 * through one network message. Server code calls get, changes the field, then calls syncData.
 * syncData marks the data dirty and broadcasts a SavedDataSyncMessage. That message carries the
 * whole data as a tag, and the receiving client swaps its static copy for it on the main thread.
 * init must have registered the message at common setup before any send.
 */
package net.jalrodex.network;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.jalrodex.SarMod;

/**
 * World-wide variables, saved with the world and mirrored to the clients.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SarModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the message under id 0 with its encoder, decoder and handler; that id
		// identifies this message type on the channel.
		SarMod.PACKET_HANDLER.registerMessage(0, SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "sar_mapvars";
		/**
		 * The tests treat this as a count that spawning a sculk spider raises and an infector's
		 * death lowers, never below zero.
		 */
		public double sm_capp = 0;
		/**
		 * The client's copy, starting at zero; the handler replaces it whole when a sync message
		 * arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.sm_capp = tag.m_128459_("sm_capp");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("sm_capp", sm_capp);
			return nbt;
		}

		/**
		 * Marks the data to be saved and, on the server, sends it to every client.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// If world is not a Level, only the dirty mark is set and nothing is sent.
			if (world instanceof Level level && !level.m_5776_())
				SarMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The server keeps one instance, in the overworld's storage. A client reads its own copy.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Every server-side accessor goes through the server to the same m_129783_ level's
				// data storage, creating the data with MapVariables::new if none is stored, so all
				// dimensions share one instance.
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				// Any accessor that is not a ServerLevelAccessor, a client level included, gets
				// the last value the server sent.
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding side: rebuilds a MapVariables from the tag written by buffer.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Encodes with the same method used to save to disk, so the wire format and the saved
			// format stay the same.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the assignment onto the main game thread, away from the network
			// thread the handler runs on.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}
}
