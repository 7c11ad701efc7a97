package app.game;

import app.ludo.LudoGame;

/**
 * Runs once the press animation of an option button ends. Dispatches on the prefix of the button's
 * f_3 string; a name matching no prefix changes nothing.
 */
public class OptionChangeAction implements Runnable {

	public final ActorTouchListener	ap;
	public final c.b.a.h.a.b_2		actor;

	public void run() {

		// Byte loop index, so modeButtons must hold fewer than 128 entries.
		byte b;
		// An unknown modetype suffix keeps moveCounter and both texts, but the tick and highlight
		// below still move to this button.
		if (actor.f_3.startsWith("modetype")) {

			if ("modetypeclassic".equalsIgnoreCase(actor.f_3)) {

				// moveCounter is 0 for classic, 1 for quick and 2 for challenge.
				LudoGame.moveCounter = 0;
				ap.game.simplePlayButton.a("Simply Play");
				// Offsets are fractions of designWidth; at a designWidth of 800, 0.07 gives 56.
				ap.game.simplePlayButton.d(actor.k - LudoGame.designWidth * 0.07f);
				// Only the text is cleared; hiddenButton keeps the position set by the previous
				// mode.
				ap.game.hiddenButton.a("");

			} else if ("modetypequick".equalsIgnoreCase(actor.f_3)) {

				LudoGame.moveCounter = 1;
				ap.game.simplePlayButton.a("Must kill at least");
				ap.game.simplePlayButton.d(actor.k + LudoGame.designWidth * 0.125f);
				ap.game.hiddenButton.a("1 opponent token");
				ap.game.hiddenButton.d(actor.k + LudoGame.designWidth * 0.05f);

			} else if ("modetypechallenge".equalsIgnoreCase(actor.f_3)) {

				LudoGame.moveCounter = 2;
				ap.game.simplePlayButton.a("Must kill 1 opponent token");
				ap.game.simplePlayButton.d(actor.k + LudoGame.designWidth * 0.40f);
				ap.game.hiddenButton.a("2 same color Token forms a Joint Token. "
						+ "A joint token can not be killed by any opponent.");
				ap.game.hiddenButton.d(actor.k + LudoGame.designWidth * 0.18f);

			}
			ap.game.tickButton.b(actor.j, actor.k);

			// highlight the selected mode button and its label, dim the others
			b = 0;
			for (; b < ap.game.modeButtons.length; b++) {

				if (ap.game.modeButtons[b].f_3.equalsIgnoreCase(actor.f_3)) {

					ap.game.modeButtons[b].s_2.b(c.b.a.e.a_2.c_3);
					((c.b.a.h.a.b.d) ((c.b.a.h.a.b.b_2) ap.game.modeButtons[b].t_2).E).s_2
							.b(c.b.a.e.a_2.c_3);

				} else {

					ap.game.modeButtons[b].s_2.b(c.b.a.e.a_2.e);
					((c.b.a.h.a.b.d) ((c.b.a.h.a.b.b_2) ap.game.modeButtons[b].t_2).E).s_2
							.b(c.b.a.e.a_2.e);

				}
			}

		} else if (actor.f_3.startsWith("cpu")) {

			// Cpu and user choices together keep the total at most 4, with at least 2 players when
			// there are no CPUs. For example, 3 users plus cpu2 lowers users to 2.
			if ("cpu0".equalsIgnoreCase(actor.f_3)) {

				LudoGame.pieceCountB = 0;
				if (LudoGame.pieceCountA == 1) {

					LudoGame.pieceCountA = 2;
					// The clamped user count n moves cpuLabel by n - 1 steps of 0.1 × designWidth.
					// Two users gives one step.
					ap.cpuLabel.d(ap.userLabel.k + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 1.0f * 0.1f);

				}

			} else if ("cpu1".equalsIgnoreCase(actor.f_3)) {

				LudoGame.pieceCountB = 1;
				if (LudoGame.pieceCountA == 4) {

					LudoGame.pieceCountA = 3;
					ap.cpuLabel.d(ap.userLabel.k + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 2.0f * 0.1f);

				}

			} else if ("cpu2".equalsIgnoreCase(actor.f_3)) {

				LudoGame.pieceCountB = 2;
				if (LudoGame.pieceCountA > 2) {

					LudoGame.pieceCountA = 2;
					ap.cpuLabel.d(ap.userLabel.k + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 1.0f * 0.1f);

				}

			} else if ("cpu3".equalsIgnoreCase(actor.f_3)) {

				LudoGame.pieceCountB = 3;
				if (LudoGame.pieceCountA > 1) {

					LudoGame.pieceCountA = 1;
					ap.cpuLabel.d(ap.userLabel.k + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 0.0f * 0.1f);

				}
			}

			// Recomputed on every cpu tap, whether or not a count was clamped.
			ap.playerCountLabel.d(actor.k);

			System.out.println(LudoGame.pieceCountA + " "
					+ LudoGame.pieceCountB
					+ " totalplayer game player from cpu "
					+ (LudoGame.pieceCountA + LudoGame.pieceCountB));

		} else if (actor.f_3.startsWith("user")) {

			if ("user1".equalsIgnoreCase(actor.f_3)) {

				// Mirrors the cpu rules: one user forces at least one CPU, and four users force
				// zero.
				LudoGame.pieceCountA = 1;
				if (LudoGame.pieceCountB == 0) {

					LudoGame.pieceCountB = 1;
					// Here the step count equals the clamped CPU count, so CPU slots start at 0
					// and user slots at 1.
					ap.playerCountLabel.d(ap.userLabel.k + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 1.0f * 0.1f);

				}

			} else if ("user2".equalsIgnoreCase(actor.f_3)) {

				LudoGame.pieceCountA = 2;
				if (LudoGame.pieceCountB > 2) {

					LudoGame.pieceCountB = 2;
					ap.playerCountLabel.d(ap.userLabel.k + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 2.0f * 0.1f);

				}

			} else if ("user3".equalsIgnoreCase(actor.f_3)) {

				LudoGame.pieceCountA = 3;
				if (LudoGame.pieceCountB > 1) {

					LudoGame.pieceCountB = 1;
					ap.playerCountLabel.d(ap.userLabel.k + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 1.0f * 0.1f);

				}

			} else if ("user4".equalsIgnoreCase(actor.f_3)) {

				LudoGame.pieceCountA = 4;
				if (LudoGame.pieceCountB > 0) {

					LudoGame.pieceCountB = 0;
					ap.playerCountLabel.d(ap.userLabel.k + LudoGame.designHeight
							* 0.185f - LudoGame.designWidth * 0.0f * 0.1f);

				}
			}

			ap.cpuLabel.d(actor.k);

			System.out.println(LudoGame.pieceCountA + " "
					+ LudoGame.pieceCountB
					+ " totalplayer game player from user "
					+ (LudoGame.pieceCountA + LudoGame.pieceCountB));

		} else if (actor.f_3.startsWith("color")) {

			// An unknown color suffix keeps the previous diceCounter, which is still passed to
			// setBoardLayout.
			if ("color0".equalsIgnoreCase(actor.f_3))
				LudoGame.diceCounter = 0;
			else if ("color1".equalsIgnoreCase(actor.f_3))
				LudoGame.diceCounter = 1;
			else if ("color2".equalsIgnoreCase(actor.f_3))
				LudoGame.diceCounter = 2;
			else if ("color3".equalsIgnoreCase(actor.f_3))
				LudoGame.diceCounter = 3;

			LudoGame.instance.setBoardLayout(LudoGame.diceCounter);

			final float p = actor.j - LudoGame.designWidth * 0.025f;
			// Writes only when the target x, 0.025 × designWidth left of the tapped button,
			// differs.
			if (ap.colorLabel.j != p)
				ap.colorLabel.j = p;

		} else if (actor.f_3.startsWith("board")) {

			// Any board name other than board0 to board5 falls back to "board6.png". The stored
			// name is always lower-case even though matching ignores case.
			LudoGame.boardName = "board0.png".equalsIgnoreCase(actor.f_3)
					? "board0.png"
					: "board1.png".equalsIgnoreCase(actor.f_3)
							? "board1.png"
							: "board2.png".equalsIgnoreCase(actor.f_3)
									? "board2.png"
									: "board3.png"
											.equalsIgnoreCase(actor.f_3)
													? "board3.png"
													: "board4.png"
															.equalsIgnoreCase(
																	actor.f_3)
																			? "board4.png"
																			: "board5.png"
																					.equalsIgnoreCase(
																							actor.f_3)
																									? "board5.png"
																									: "board6.png";

			ap.game.confirmButton.b(actor.j - LudoGame.designWidth * 0.035f,
					actor.k + LudoGame.designHeight * 0.08f);

		}

	}

	public OptionChangeAction(final ActorTouchListener p,
			final c.b.a.h.a.b_2 actor) {

		ap = p;
		this.actor = actor;

	}
}
