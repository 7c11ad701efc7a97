/*
 * Applies one mode-screen option after its button's press animation. The option is stored in
 * static LudoGame fields, and the matching labels, tick, or confirm marker are moved beside the
 * tapped button. The user and CPU branches each correct the other count so the total stays from 2
 * to 4. For example, choosing cpu3 with 2 users lowers users to 1, and choosing user4 with any
 * CPUs sets CPUs to 0.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Runs once the press animation of an option button ends. Dispatches on the prefix of the button's
 * name string; a name matching no prefix changes nothing.
 */
public class OptionChangeAction implements Runnable {

	public final ActorTouchListener	listener;
	public final Actor		actor;

	public void run() {

		byte b;
		// The prefix checks run in order, and a name fitting a prefix but no exact case still runs
		// that branch's shared steps.
		if (actor.name.startsWith("modetype")) {

			if ("modetypeclassic".equalsIgnoreCase(actor.name)) {

				LudoGame.moveCounter = 0;
				listener.game.simplePlayButton.setText("Simply Play");
				listener.game.simplePlayButton.setY(actor.y - LudoGame.designWidth * 0.07f);
				// Classic clears the second line's text but leaves its position from the previous
				// mode.
				listener.game.hiddenButton.setText("");

			} else if ("modetypequick".equalsIgnoreCase(actor.name)) {

				LudoGame.moveCounter = 1;
				listener.game.simplePlayButton.setText("Must kill at least");
				listener.game.simplePlayButton.setY(actor.y + LudoGame.designWidth * 0.125f);
				listener.game.hiddenButton.setText("1 opponent token");
				listener.game.hiddenButton.setY(actor.y + LudoGame.designWidth * 0.05f);

			} else if ("modetypechallenge".equalsIgnoreCase(actor.name)) {

				LudoGame.moveCounter = 2;
				listener.game.simplePlayButton.setText("Must kill 1 opponent token");
				listener.game.simplePlayButton.setY(actor.y + LudoGame.designWidth * 0.40f);
				listener.game.hiddenButton.setText("2 same color Token forms a Joint Token. "
						+ "A joint token can not be killed by any opponent.");
				listener.game.hiddenButton.setY(actor.y + LudoGame.designWidth * 0.18f);

			}
			// The tick always follows the tapped mode button, even when its name matched none of
			// the three modes.
			listener.game.tickButton.setPosition(actor.x, actor.y);

			// highlight the selected mode button and its label, dim the others
			b = 0;
			// The byte index only counts correctly while modeButtons has at most 127 entries.
			for (; b < listener.game.modeButtons.length; b++) {

				if (listener.game.modeButtons[b].name.equalsIgnoreCase(actor.name)) {

					// Every mode button's userObject must be a Container whose actor is a Label,
					// or the casts throw.
					listener.game.modeButtons[b].color.set(Color.WHITE);
					((Label) ((Container) listener.game.modeButtons[b].userObject).actor).color
							.set(Color.WHITE);

				} else {

					listener.game.modeButtons[b].color.set(Color.GRAY);
					((Label) ((Container) listener.game.modeButtons[b].userObject).actor).color
							.set(Color.GRAY);

				}
			}

		} else if (actor.name.startsWith("cpu")) {

			if ("cpu0".equalsIgnoreCase(actor.name)) {

				LudoGame.pieceCountB = 0;
				// With no CPUs, a single user would leave a one-player game, so users are raised
				// to 2.
				if (LudoGame.pieceCountA == 1) {

					LudoGame.pieceCountA = 2;
					// The y offset is 0.185·designHeight − k·0.1·designWidth above userLabel, with
					// k = 1 here, 2 for cpu1, 1 for cpu2 and 0 for cpu3.
					listener.cpuLabel.setY(listener.userLabel.y + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 1.0f * 0.1f);

				}

			} else if ("cpu1".equalsIgnoreCase(actor.name)) {

				LudoGame.pieceCountB = 1;
				// With 1 CPU, 4 users would make 5 players, so users drop to 3.
				if (LudoGame.pieceCountA == 4) {

					LudoGame.pieceCountA = 3;
					listener.cpuLabel.setY(listener.userLabel.y + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 2.0f * 0.1f);

				}

			} else if ("cpu2".equalsIgnoreCase(actor.name)) {

				LudoGame.pieceCountB = 2;
				if (LudoGame.pieceCountA > 2) {

					LudoGame.pieceCountA = 2;
					listener.cpuLabel.setY(listener.userLabel.y + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 1.0f * 0.1f);

				}

			} else if ("cpu3".equalsIgnoreCase(actor.name)) {

				LudoGame.pieceCountB = 3;
				if (LudoGame.pieceCountA > 1) {

					LudoGame.pieceCountA = 1;
					listener.cpuLabel.setY(listener.userLabel.y + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 0.0f * 0.1f);

				}
			}

			// playerCountLabel marks the tapped CPU button in this branch, and cpuLabel moves only
			// when the user count was corrected.
			listener.playerCountLabel.setY(actor.y);

			System.out.println(LudoGame.pieceCountA + " "
					+ LudoGame.pieceCountB
					+ " totalplayer game player from cpu "
					+ (LudoGame.pieceCountA + LudoGame.pieceCountB));

		} else if (actor.name.startsWith("user")) {

			if ("user1".equalsIgnoreCase(actor.name)) {

				LudoGame.pieceCountA = 1;
				// A single user with no CPUs would leave one player, so one CPU is added.
				if (LudoGame.pieceCountB == 0) {

					LudoGame.pieceCountB = 1;
					listener.playerCountLabel.setY(listener.userLabel.y + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 1.0f * 0.1f);

				}

			} else if ("user2".equalsIgnoreCase(actor.name)) {

				LudoGame.pieceCountA = 2;
				// The user picks cap CPUs at 4 − users: 2 for user2, 1 for user3, 0 for user4.
				if (LudoGame.pieceCountB > 2) {

					LudoGame.pieceCountB = 2;
					listener.playerCountLabel.setY(listener.userLabel.y + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 2.0f * 0.1f);

				}

			} else if ("user3".equalsIgnoreCase(actor.name)) {

				LudoGame.pieceCountA = 3;
				if (LudoGame.pieceCountB > 1) {

					LudoGame.pieceCountB = 1;
					listener.playerCountLabel.setY(listener.userLabel.y + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 1.0f * 0.1f);

				}

			} else if ("user4".equalsIgnoreCase(actor.name)) {

				LudoGame.pieceCountA = 4;
				if (LudoGame.pieceCountB > 0) {

					LudoGame.pieceCountB = 0;
					listener.playerCountLabel.setY(listener.userLabel.y + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 0.0f * 0.1f);

				}
			}

			// In this branch cpuLabel marks the tapped user button, and playerCountLabel moves
			// only on a correction.
			listener.cpuLabel.setY(actor.y);

			System.out.println(LudoGame.pieceCountA + " "
					+ LudoGame.pieceCountB
					+ " totalplayer game player from user "
					+ (LudoGame.pieceCountA + LudoGame.pieceCountB));

		} else if (actor.name.startsWith("color")) {

			// Indices 0 to 3 follow the colour buttons. An unmatched colour name keeps the old
			// index but still rebuilds the layout.
			if ("color0".equalsIgnoreCase(actor.name))
				LudoGame.diceCounter = 0;
			else if ("color1".equalsIgnoreCase(actor.name))
				LudoGame.diceCounter = 1;
			else if ("color2".equalsIgnoreCase(actor.name))
				LudoGame.diceCounter = 2;
			else if ("color3".equalsIgnoreCase(actor.name))
				LudoGame.diceCounter = 3;

			LudoGame.instance.setBoardLayout(LudoGame.diceCounter);

			final float p = actor.x - LudoGame.designWidth * 0.025f;
			// The marker sits 0.025·designWidth left of the tapped colour button, and it is
			// written only when the position changed.
			if (listener.colorLabel.x != p)
				listener.colorLabel.x = p;

		} else if (actor.name.startsWith("board")) {

			// Matches case-insensitively but stores the lower-case file name. Any "board…" name
			// other than board0.png to board5.png falls through to board6.png.
			LudoGame.boardName = "board0.png".equalsIgnoreCase(actor.name)
					? "board0.png"
					: "board1.png".equalsIgnoreCase(actor.name)
							? "board1.png"
							: "board2.png".equalsIgnoreCase(actor.name)
									? "board2.png"
									: "board3.png"
											.equalsIgnoreCase(actor.name)
													? "board3.png"
													: "board4.png"
															.equalsIgnoreCase(
																	actor.name)
																			? "board4.png"
																			: "board5.png"
																					.equalsIgnoreCase(
																							actor.name)
																									? "board5.png"
																									: "board6.png";

			// The confirm marker is placed 0.035·designWidth left of and 0.08·designHeight above
			// the chosen board.
			listener.game.confirmButton.setPosition(actor.x - LudoGame.designWidth * 0.035f,
					actor.y + LudoGame.designHeight * 0.08f);

		}

	}

	public OptionChangeAction(final ActorTouchListener p,
			final Actor actor) {

		listener = p;
		this.actor = actor;

	}
}
