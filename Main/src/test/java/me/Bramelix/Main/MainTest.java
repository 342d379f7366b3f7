/*
 * Drives the plugin end to end through the stub server: each test feeds scripted player lines on
 * standard input and compares the captured player messages exactly. Deleting the saved config
 * before each test makes every run start without one.
 */
package me.Bramelix.Main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {
	static final Path CONFIG = Path.of("plugins/Main/config.yml");

	/**
	 * Players are given as NAME, NAME:op or NAME:PERM,PERM, and the result holds one "[NAME]
	 * message" line per message, in the order the messages were sent.
	 */
	static String run(String input, String... players) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
		System.setOut(new PrintStream(out, true, UTF_8));
		Server.main(players);
		return out.toString(UTF_8);
	}

	@BeforeEach
	void install() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	void enableSavesTheConfigThatCommandsRead() throws Exception {
		run("");
		// The empty first run only enables the plugin, which must leave config.yml on disk.
		// Editing that file then shows that /apply in the second run reads the saved file, not the
		// bundled one.
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("&aApply", "&eEdited"));
		assertEquals("[Ann] §eEdited on our forum!\n", run("Ann /apply\n", "Ann:op"));
	}

	@Test
	void apply() throws Exception {
		assertEquals("[Ann] §aApply on our forum!\n[Bob] §cYou may not!\n",
				run("Ann /apply\nBob /apply\n", "Ann:Apply.use", "Bob"));
	}

	@Test
	void staffListsOpsAndStaffViewHolders() throws Exception {
		assertEquals("[Ann] §6OnlineStaff: §aOp, Vic, \n[Ann] \n[Ann] §6-- Staff --\n[Ann] §cOwner: Bramelix\n"
				+ "[Ann] §6-----------\n[Bob] §cYou may not!\n",
				run("Ann /staff\nBob /staff\n", "Ann:Staff.use", "Op:op", "Vic:Staff.view", "Bob"));
	}

	@Test
	void reportReachesOnlyStaff() throws Exception {
		assertEquals("[Op] §aPlayer §6Ann§a has reported §6Bob§a for: §6griefing my house \n"
				+ "[Ann] §cUsage: /report <player> [reason]\n[Ann] §cThis player is not online!\n[Bob] §cNo permission\n",
				run("Ann /report Bob griefing my house\nAnn /report Bob\nAnn /report Zed spam\nBob /report Ann x\n",
						"Ann:Report.use", "Bob", "Op:op"));
	}

	@Test
	void schat() throws Exception {
		assertEquals("[Ann] §aYou are now in§6 Staff§a chat!\n[Bob] §cNo permission\n",
				run("Ann /schat\nBob /schat\n", "Ann:Schat.use", "Bob"));
	}

	@Test
	void staffChatReachesOnlySchatHolders() throws Exception {
		// Bob lacks Schat.use, so only Ann and Op get the staff line. After the second /schat,
		// Ann's chat goes through to the stub's broadcast, which reaches all three players.
		assertEquals("[Ann] §aYou are now in§6 Staff§a chat!\n[Ann] §6Ann§6 : §ahi\n[Op] §6Ann§6 : §ahi\n"
				+ "[Ann] §aYou are now in§6 Global§a chat!\n[Ann] <Ann> yo\n[Op] <Ann> yo\n[Bob] <Ann> yo\n",
				run("Ann /schat\nAnn hi\nAnn /schat\nAnn yo\n", "Ann:Schat.use", "Op:op", "Bob"));
	}

	@Test
	void ranks() throws Exception {
		assertEquals("[Ann] §7Member\n[Ann] §aVIP\n[Bob] §cYou may not!\n",
				run("Ann /ranks\nBob /ranks\n", "Ann:Ranks.use", "Bob"));
	}
}
