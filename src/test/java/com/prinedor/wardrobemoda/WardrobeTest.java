/*
 * Runs the mod on the client through the stub launcher with three players, the first being local,
 * and drives it with /wardrobe chat lines. Each test checks some of these: the chat reply, the
 * costume in each player's PlayerExtended, display names, the printed frame and the particle
 * tally. load runs once, so all tests share one world, one set of players and one registered
 * command. undress resets costumes, the held item, the dress settings and the tally before each
 * test. Chat to the local player and frames are both printed, so they are read by swapping
 * System.out.
 */
package com.prinedor.wardrobemoda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prinedor.wardrobemoda.command.CommandCostume;
import com.prinedor.wardrobemoda.playerdata.PlayerExtended;
import com.prinedor.wardrobemoda.proxy.ClientProxy;
import com.prinedor.wardrobemoda.reference.Reference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The mod loaded on the client as the launcher loads it, with Steve as the local player. */
public class WardrobeTest
{
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	private static Minecraft mc;
	private static EntityPlayer steve, alex, notch;
	private static Map<EnumParticleTypes, Integer> particles;

	@BeforeClass
	public static void load() throws Exception
	{
		Files.write(new File(dir.newFolder("config"), "wardrobemoda.cfg").toPath(), Arrays.asList("Wardrobe {", "S:Costumes <",
				"Knight, Sir Lancelot, true, true, true", "Ghost, Casper, false, false, false", "Giant, Goliath, true, false, true", ">", "}"));
		// start puts player i at x 3i+1, y 64, z i+1. The local player is therefore at 1, 64, 1
		// and the others are at 4, 64, 2 and 7, 64, 3.
		mc = Main.start("Steve", "Alex", "Notch");
		Main.loadMod(WardrobeModA.class.getName(), Side.CLIENT, dir.getRoot());
		steve = mc.field_71439_g;
		alex = mc.field_71441_e.func_72924_a("Alex");
		notch = mc.field_71441_e.func_72924_a("Notch");
		particles = mc.field_71441_e.particles;
	}

	@Before
	public void undress()
	{
		for(EntityPlayer player : mc.field_71441_e.field_73010_i)
			PlayerExtended.getExtension(player).clearCostumeLocal();
		steve.held = null;
		// Every test starts with the effect on and flame as the particle, which the particle-count
		// tests expect.
		Reference.DRESS_EFFECT = true;
		Reference.DRESS_PARTICLE = "flame";
		particles.clear();
	}

	/**
	 * Returns everything the action printed. System.out is restored in finally so that a failing
	 * action does not leave output captured.
	 */
	private static String printed(Runnable action)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try
		{
			action.run();
		}
		finally
		{
			System.setOut(out);
		}
		return bytes.toString();
	}

	/**
	 * Runs a line as the local player. Replies appear as lines starting with [chat], because only
	 * that player's chat is printed.
	 */
	private static String chat(String line) { return printed(() -> ClientCommandHandler.instance.executeCommand(steve, line)); }

	private static String frame() { return printed(() -> Main.frame(mc)); }

	private static String costume(EntityPlayer player)
	{
		PlayerExtended data = PlayerExtended.getExtension(player);
		return data.hasCostume() ? data.getCostume().getName() : null;
	}

	@Test
	public void loadRegistersTheCommandAndStartsTheClientProxy()
	{
		assertTrue(ClientCommandHandler.instance.commands.get("wardrobe") instanceof CommandCostume);
		assertTrue(WardrobeModA.proxy instanceof ClientProxy);
	}

	@Test
	public void setDressesSelfANamedPlayerOrAll()
	{
		assertTrue(chat("/wardrobe set Knight").contains("you are now dressed as Knight"));
		assertEquals("Knight", costume(steve));
		assertTrue(chat("/wardrobe set Giant Notch").contains("Notch is now dressed as Giant"));
		assertEquals("Giant", costume(notch));
		assertEquals("Knight", costume(steve));
		// all dresses every player in the world and counts them, which gives 3 here.
		assertTrue(chat("/wardrobe set Ghost all").contains("3 players are now dressed as Ghost"));
		for(EntityPlayer player : mc.field_71441_e.field_73010_i)
			assertEquals("Ghost", costume(player));
	}

	@Test
	public void setWithAnUnknownCostumeOrPlayerDoesNothing()
	{
		// An unknown costume or player gives no chat at all, changes nobody and spawns no
		// particles.
		assertEquals("", chat("/wardrobe set Nobody"));
		assertEquals("", chat("/wardrobe set Knight Nobody"));
		for(EntityPlayer player : mc.field_71441_e.field_73010_i)
			assertEquals(null, costume(player));
		assertTrue(particles.isEmpty());
	}

	@Test
	public void clearUndressesSelfOrANamedPlayer()
	{
		chat("/wardrobe set Knight all");
		assertTrue(chat("/wardrobe clear Alex").contains("the costume of Alex is cleared"));
		assertEquals(null, costume(alex));
		assertEquals("Knight", costume(steve));
		assertTrue(chat("/wardrobe clear").contains("your costume is cleared"));
		assertEquals(null, costume(steve));
		assertEquals("Knight", costume(notch));
	}

	@Test
	public void clearAllTalliesOnlyCostumedPlayersAndClearsEveryone()
	{
		chat("/wardrobe set Knight Alex");
		chat("/wardrobe set Ghost Notch");
		// Only costumed players are counted. Two were dressed, so the count is 2, even though the
		// local player is cleared too.
		assertTrue(chat("/wardrobe clear all").contains("cleared the costumes of 2 players"));
		for(EntityPlayer player : mc.field_71441_e.field_73010_i)
			assertEquals(null, costume(player));
	}

	@Test
	public void particlesTogglesTheEffectOrPicksAParticleInAnyCase()
	{
		assertTrue(chat("/wardrobe particles false").contains("dress effect disabled"));
		assertFalse(Reference.DRESS_EFFECT);
		// The boolean is read regardless of case, and toggling leaves the particle name as it was.
		assertTrue(chat("/wardrobe particles TRUE").contains("dress effect enabled"));
		assertTrue(Reference.DRESS_EFFECT);
		assertEquals("flame", Reference.DRESS_PARTICLE);
		// Any other word is taken as a particle name, matched regardless of case and stored as
		// typed; an unknown one is refused and the previous name kept.
		assertTrue(chat("/wardrobe particles HEART").contains("dress particle set to HEART"));
		assertSame(EnumParticleTypes.HEART, Reference.getDressParticle());
		assertTrue(chat("/wardrobe particles nosuch").contains("particle not recognised"));
		assertEquals("HEART", Reference.DRESS_PARTICLE);
	}

	@Test
	public void listGivesTheCountThenEachCostume()
	{
		assertEquals("[chat] Wardrobe: 3 costumes\n[chat] Knight - Sir Lancelot\n[chat] Ghost - Casper\n[chat] Giant - Goliath\n",
				chat("/wardrobe list"));
	}

	@Test
	public void wrongUseGetsTheUsageReply()
	{
		for(String line : new String[] { "/wardrobe", "/wardrobe foo", "/wardrobe set Knight Alex extra" })
			assertTrue(line, chat(line).contains("[chat] /wardrobe set <costume>"));
	}

	@Test
	public void costumeNameIsShownOnlyWhenAskedForAndUntilCleared()
	{
		chat("/wardrobe set Knight Alex");
		chat("/wardrobe set Ghost Notch");
		assertEquals("Sir Lancelot", alex.getDisplayNameString());
		// Ghost leaves its wearer's own name showing, unlike Knight.
		assertEquals("Notch", notch.getDisplayNameString());
		chat("/wardrobe clear Alex");
		assertEquals("Alex", alex.getDisplayNameString());
	}

	@Test
	public void costumedPlayersAreDrawnInTheirSkinAndArmWidth()
	{
		chat("/wardrobe set Ghost");
		chat("/wardrobe set Knight Alex");
		chat("/wardrobe set Giant Notch");
		String frame = frame();
		// The local player wears Ghost, yet is drawn by the plain RenderPlayer with the default
		// skin.
		assertTrue(frame, frame.contains("Steve: name tag \"Steve\", drawn by RenderPlayer with minecraft:textures/entity/steve.png"));
		// Offsets are measured from the viewer. The second player at 4, 64, 2 minus the local
		// player's 1, 64, 1 gives 3.0 0.0 1.0; the third, at 7, 64, 3, gives 6.0 0.0 2.0.
		assertTrue(frame, frame.contains("Alex: name tag \"Sir Lancelot\", drawn by RenderCostumedPlayer with wardrobemoda:skins/Knight.png, slim arms, at 3.0 0.0 1.0"));
		assertTrue(frame, frame.contains("Notch: name tag \"Goliath\", drawn by RenderCostumedPlayer with wardrobemoda:skins/Giant.png, wide arms, at 6.0 0.0 2.0"));
	}

	@Test
	public void handIsDrawnInTheCostumeSkinWhenEmptyOrHoldingAMap()
	{
		chat("/wardrobe set Knight");
		chat("/wardrobe set Giant Notch");
		String frame = frame();
		assertTrue(frame, frame.contains("hand: right arm, slim, drawn with wardrobemoda:skins/Knight.png"));
		// With an empty hand only the right arm is drawn; holding a filled map adds the left one.
		assertFalse(frame, frame.contains("left arm"));
		steve.held = new ItemStack(Items.field_151148_bJ);
		assertTrue(frame().contains("hand: left arm, slim, drawn with wardrobemoda:skins/Knight.png"));
		steve.held = new ItemStack(new Item());
		// Holding any other item, or wearing Ghost, leaves the hand to the game.
		assertTrue(frame().contains("hand: drawn by the game"));
		chat("/wardrobe set Ghost");
		steve.held = null;
		assertTrue(frame().contains("hand: drawn by the game"));
	}

	@Test
	public void dressEffectSpawnsTheConfiguredParticles()
	{
		chat("/wardrobe set Knight");
		// Putting a costume on spawns 300 particles of the configured type, and taking it off
		// spawns 150.
		assertEquals(Integer.valueOf(300), particles.get(EnumParticleTypes.FLAME));
		particles.clear();
		chat("/wardrobe clear");
		assertEquals(Integer.valueOf(150), particles.get(EnumParticleTypes.FLAME));
	}

	@Test
	public void noParticlesWhenTheEffectIsOffOrTheParticleUnknown()
	{
		Reference.DRESS_EFFECT = false;
		chat("/wardrobe set Knight");
		Reference.DRESS_EFFECT = true;
		Reference.DRESS_PARTICLE = "nosuch";
		chat("/wardrobe clear");
		// Neither a disabled effect nor an unknown particle name spawns anything.
		assertTrue(particles.isEmpty());
	}

	@Test
	public void savedDataKeepsTheCostumeAndGivesNoneWhenMissingOrPastTheList()
	{
		chat("/wardrobe set Giant");
		PlayerExtended data = PlayerExtended.getExtension(steve);
		NBTTagCompound compound = new NBTTagCompound();
		// Saving and loading restores the costume, while an empty compound loads as no costume.
		data.saveNBTData(compound);
		data.clearCostumeLocal();
		data.loadNBTData(compound);
		assertEquals("Giant", costume(steve));
		data.loadNBTData(new NBTTagCompound());
		assertEquals(null, costume(steve));
		// Id 3 is past the three configured costumes, so the player is drawn as uncostumed.
		compound.func_74768_a(PlayerExtended.EXT_PLAYER_NAME, 3);
		data.loadNBTData(compound);
		assertTrue(frame().contains("Steve: name tag \"Steve\", drawn by RenderPlayer"));
	}

	@Test
	public void proxyResolvesAMessageContextOnEachSide()
	{
		EntityPlayerMP player = new EntityPlayerMP(new WorldServer(), "Herobrine");
		MessageContext server = new MessageContext(new NetHandlerPlayServer(player), Side.SERVER);
		MessageContext client = new MessageContext(null, Side.CLIENT);
		// A client context resolves to the local player and the game. A server context resolves to
		// the handler's player and that player's world.
		assertSame(steve, WardrobeModA.proxy.getPlayerEntity(client));
		assertSame(mc, WardrobeModA.proxy.getThreadFromContext(client));
		assertSame(player, WardrobeModA.proxy.getPlayerEntity(server));
		assertSame(player.field_70170_p, WardrobeModA.proxy.getThreadFromContext(server));
	}
}
