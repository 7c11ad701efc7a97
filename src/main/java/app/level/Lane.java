/*
 * Builds and drives one side of a Ludo board: its four piece tiles, the paths they walk and an
 * optional lock sprite, and it moves and stacks those pieces on screen. The constructor copies
 * that side's track from LudoGame into fullPath and into shortPath (the first 51 points plus one
 * end point), places the four tiles in the home block and adds a lock sprite when
 * LudoGame.moveCounter is above zero. animateMove advances a tile one step and queues follow-up
 * tasks. captureEnemyAtSamePosition finds an opposing piece on the mover's cell and calls
 * selectSameCells, collectForwardCells and moveBack in that order. The scans read every lane
 * through the static LudoScreen.players array and reparent images into
 * LudoScreen.instance.mainGroup, so that screen must be set up first.
 */
package app.level;

import app.game.LudoScreen;
import app.ludo.LudoGame;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import common.core.ui.util.UiUtils;

import java.util.ArrayList;

/**
 * Each Lane is one player side, indexed by laneIndex 0 to 3. Tiles point back to their Lane
 * through their level field, and the scans below compare that field with LudoScreen.players
 * entries to tell own pieces from opponents.
 */
public class Lane {

    
    /**
     * Lanes with inactive set are skipped when selectSameCells and collectForwardCells scan
     * LudoScreen.players for pieces.
     */
    public boolean inactive;
    public int moveCount;
    /**
     * Every path point of this side. animateMove caps a tile's step at 56, so at most 57 entries
     * are reached, which matches the capacity given in the constructor.
     */
    public ArrayList<PathPoint> fullPath;
    /**
     * The first 51 track points plus one fixed end point. animateMove wraps a tile's step from the
     * last index back to 0 on this path.
     */
    public ArrayList<PathPoint> shortPath;
    
    /**
     * Scratch list for selectSameCells, cleared when that method starts and again before it
     * returns.
     */
    public ArrayList<Tile> selectedCells = new ArrayList<>();
    /**
     * Filled by collectForwardCells with pieces on the cell ahead of, or behind, the piece being
     * restacked. The contents stay until the next call clears both lists.
     */
    public ArrayList<Tile> forwardCells = new ArrayList<>();
    public ArrayList<Tile> backwardCells = new ArrayList<>();
    
    /**
     * The four pieces of this side, all created by the constructor. Other methods loop over cells
     * with a fixed bound of 4.
     */
    public Tile[] cells = new Tile[4];
    public int rowIndex;
    public int laneIndex;
    public String label;
    public float yOffset;
    public float scale;
    public boolean autoMove;
    public byte hidden;
    public int sideIndex;
    /**
     * Path chosen by the latest animateMove call. It is taken from the moved tile's own lane,
     * which may be a different Lane from the one whose method was called.
     */
    public ArrayList<PathPoint> activePath;
    /**
     * Created only when LudoGame.moveCounter is above zero during construction and left null
     * otherwise, which showLockEffect checks.
     */
    public Image lockSprite;
    public int[] startCell;

    /**
     * The x and y arguments are the corner of the home block that the cell factors are added to.
     * ps is stored in rowIndex, scale in yOffset and size in scale. group receives every image
     * created here, and beaconTex is the piece texture. LudoGame.mainTrack, the per-player tracks,
     * boardName, cellSize and boardMargin must be set before construction.
     */
    public Lane(int ps, Group group, Texture beaconTex, AssetManager assets, int lane, float x, float y, float scale, float size) {
        this.rowIndex = ps;
        this.laneIndex = lane;
        this.yOffset = scale;
        this.scale = size;
        // Set to cell (6,0), the same point that lane 1 appends to its shortPath.
        startCell = new int[]{6, 0};
        label = "";
        // With a move counter of zero the lane starts in autoMove, so animateMove sends its pieces
        // along fullPath from the first move.
        if (LudoGame.moveCounter == 0) {
            autoMove = true;
        }

        this.fullPath = new ArrayList<PathPoint>(57);
        this.shortPath = new ArrayList<PathPoint>();

        // for main track
        if (lane == 0) {
            // Copies each point of this lane's track into fullPath, and indices 0 to 50 also into
            // shortPath. With a lane value outside 0 to 3, both paths stay empty.
            for (byte index = 0; index < LudoGame.mainTrack.size(); index = (byte) (index + 1)) {
                fullPath.add(LudoGame.mainTrack.get(index));
                if (index < 51) {
                    shortPath.add(LudoGame.mainTrack.get(index));
                }
            }
            // The appended end point is one of the four cells that animateMove tests to keep a
            // piece of an autoMove lane on shortPath. Each lane appends a different one of the
            // four.
            shortPath.add(new PathPoint(14, 6));
            
        } else if (lane == 1) {
             for (byte index = 0; index < LudoGame.trackPlayerOne.size(); index = (byte) (index + 1)) {
                fullPath.add(LudoGame.trackPlayerOne.get(index));
                if (index < 51) {
                    shortPath.add(LudoGame.trackPlayerOne.get(index));
                }
 
             }
             shortPath.add(new PathPoint(6, 0));
        } else if (lane == 2) {
             
            for (byte index = 0; index < LudoGame.trackPlayerTwo.size(); index = (byte) (index + 1)) {
                fullPath.add(LudoGame.trackPlayerTwo.get(index));
                if (index < 51) {
                    shortPath.add(LudoGame.trackPlayerTwo.get(index));
                }
            }
            shortPath.add(new PathPoint(0, 8));

        } else if (lane == 3) {
             
            for (byte index = 0; index < LudoGame.trackPlayerThree.size(); index = (byte) (index + 1)) {
                fullPath.add(LudoGame.trackPlayerThree.get(index));
                if (index < 51) {
                    shortPath.add(LudoGame.trackPlayerThree.get(index));
                }
            }
            shortPath.add(new PathPoint(8, 14));
         }

        // After the loop both still hold the coordinates of cell 3, and the lock sprite below is
        // placed from them.
        float mainScale = 0.0F, objectScale = 0.0F;

        // Cells 0..3 form a 2x2 block measured in cellSize units: 0 = near x, near y; 1 = near x,
        // far y; 2 = far, far; 3 = far x, near y. Example for board1, lanes 0 and 1, cellSize 40:
        // 1.5 * 40 = 60 and 3.7 * 40 = 148, so cell 2 sits at (x + 148, y + 148). Lanes 2 and 3
        // use slightly different factors, and an unknown board name falls back to the last table.
        for (byte b = 0; b < cells.length; b = (byte) (b + 1)) {
            
            // cell offsets inside the home area depend on the board image
            if ("board1.png".equalsIgnoreCase(LudoGame.boardName)) {
                if (lane < 2) {
                    if (b == 0) {
                        mainScale = x + LudoGame.cellSize * 1.5F;
                        objectScale = y + LudoGame.cellSize * 1.5F;
                    } else if (b == 1) {
                        mainScale = x + LudoGame.cellSize * 1.5F;
                        objectScale = y + LudoGame.cellSize * 3.7F;
                    } else if (b == 2) {
                        mainScale = x + LudoGame.cellSize * 3.7F;
                        objectScale = y + LudoGame.cellSize * 3.7F;
                    } else if (b == 3) {
                        mainScale = x + LudoGame.cellSize * 3.7F;
                        objectScale = y + LudoGame.cellSize * 1.5F;
                    }
                } else {
                    if (b == 0) {
                        mainScale = x + LudoGame.cellSize * 1.55F;
                        objectScale = y + LudoGame.cellSize * 1.5F;
                    } else if (b == 1) {
                        mainScale = x + LudoGame.cellSize * 1.55F;
                        objectScale = y + LudoGame.cellSize * 3.7F;
                    } else if (b == 2) {
                        mainScale = x + LudoGame.cellSize * 3.75F;
                        objectScale = y + LudoGame.cellSize * 3.7F;
                    } else if (b == 3) {
                        mainScale = x + LudoGame.cellSize * 3.75F;
                        objectScale = y + LudoGame.cellSize * 1.5F;
                    }
                }
            } else if ("board2.png".equalsIgnoreCase(LudoGame.boardName)) {

                if (lane < 2) {
                    if (b == 0) {
                        mainScale = x + LudoGame.cellSize * 1.675F;
                        objectScale = y + LudoGame.cellSize * 1.675F;
                    } else if (b == 1) {
                        mainScale = x + LudoGame.cellSize * 1.675F;
                        objectScale = y + LudoGame.cellSize * 3.58F;
                    } else if (b == 2) {
                        mainScale = x + LudoGame.cellSize * 3.525F;
                        objectScale = y + LudoGame.cellSize * 3.58F;
                    } else if (b == 3) {
                        mainScale = x + LudoGame.cellSize * 3.525F;
                        objectScale = y + LudoGame.cellSize * 1.675F;
                    }
                } else {
                    if (b == 0) {
                        mainScale = x + LudoGame.cellSize * 1.75F;
                        objectScale = y + LudoGame.cellSize * 1.675F;
                    } else if (b == 1) {
                        mainScale = x + LudoGame.cellSize * 1.75F;
                        objectScale = y + LudoGame.cellSize * 3.55F;
                    } else if (b == 2) {
                        mainScale = x + LudoGame.cellSize * 3.6F;
                        objectScale = y + LudoGame.cellSize * 3.55F;
                    } else if (b == 3) {
                        mainScale = x + LudoGame.cellSize * 3.6F;
                        objectScale = y + LudoGame.cellSize * 1.675F;
                    }
                }
            } else if ("board0.png".equalsIgnoreCase(LudoGame.boardName)) {

                if (lane < 2) {
                    if (b == 0) {
                        mainScale = x + LudoGame.cellSize * 1.6F;
                        objectScale = y + LudoGame.cellSize * 1.58F;
                    } else if (b == 1) {
                        mainScale = x + LudoGame.cellSize * 1.6F;
                        objectScale = y + LudoGame.cellSize * 3.58F;
                    } else if (b == 2) {
                        mainScale = x + LudoGame.cellSize * 3.6F;
                        objectScale = y + LudoGame.cellSize * 3.58F;
                    } else if (b == 3) {
                        mainScale = x + LudoGame.cellSize * 3.6F;
                        objectScale = y + LudoGame.cellSize * 1.58F;
                    }
                } else {
                    if (b == 0) {
                        mainScale = x + LudoGame.cellSize * 1.65F;
                        objectScale = y + LudoGame.cellSize * 1.5F;
                    } else if (b == 1) {
                        mainScale = x + LudoGame.cellSize * 1.65F;
                        objectScale = y + LudoGame.cellSize * 3.6F;
                    } else if (b == 2) {
                        mainScale = x + LudoGame.cellSize * 3.67F;
                        objectScale = y + LudoGame.cellSize * 3.6F;
                    } else if (b == 3) {
                        mainScale = x + LudoGame.cellSize * 3.67F;
                        objectScale = y + LudoGame.cellSize * 1.5F;
                    }
                }
            } else if ("board3.png".equalsIgnoreCase(LudoGame.boardName)) {

                if (lane < 2) {
                    if (b == 0) {
                        mainScale = x + LudoGame.cellSize * 1.55F;
                        objectScale = y + LudoGame.cellSize * 1.6F;
                    } else if (b == 1) {
                        mainScale = x + LudoGame.cellSize * 1.55F;
                        objectScale = y + LudoGame.cellSize * 3.58F;
                    } else if (b == 2) {
                        mainScale = x + LudoGame.cellSize * 3.55F;
                        objectScale = y + LudoGame.cellSize * 3.58F;
                    } else if (b == 3) {
                        mainScale = x + LudoGame.cellSize * 3.55F;
                        objectScale = y + LudoGame.cellSize * 1.6F;
                    }
                } else {
                    if (b == 0) {
                        mainScale = x + LudoGame.cellSize * 1.7F;
                        objectScale = y + LudoGame.cellSize * 1.6F;
                    } else if (b == 1) {
                        mainScale = x + LudoGame.cellSize * 1.7F;
                        objectScale = y + LudoGame.cellSize * 3.55F;
                    } else if (b == 2) {
                        mainScale = x + LudoGame.cellSize * 3.7F;
                        objectScale = y + LudoGame.cellSize * 3.55F;
                    } else if (b == 3) {
                        mainScale = x + LudoGame.cellSize * 3.7F;
                        objectScale = y + LudoGame.cellSize * 1.6F;
                    }
                }
            } else {

                if (lane < 2) {
                    if (b == 0) {
                        mainScale = x + LudoGame.cellSize * 1.5F;
                        objectScale = y + LudoGame.cellSize * 1.575F;
                    } else if (b == 1) {
                        mainScale = x + LudoGame.cellSize * 1.5F;
                        objectScale = y + LudoGame.cellSize * 3.58F;
                    } else if (b == 2) {
                        mainScale = x + LudoGame.cellSize * 3.6F;
                        objectScale = y + LudoGame.cellSize * 3.58F;
                    } else if (b == 3) {
                        mainScale = x + LudoGame.cellSize * 3.6F;
                        objectScale = y + LudoGame.cellSize * 1.575F;
                    }
                } else {
                    if (b == 0) {
                        mainScale = x + LudoGame.cellSize * 1.6F;
                        objectScale = y + LudoGame.cellSize * 1.575F;
                    } else if (b == 1) {
                        mainScale = x + LudoGame.cellSize * 1.6F;
                        objectScale = y + LudoGame.cellSize * 3.55F;
                    } else if (b == 2) {
                        mainScale = x + LudoGame.cellSize * 3.625F;
                        objectScale = y + LudoGame.cellSize * 3.55F;
                    } else if (b == 3) {
                        mainScale = x + LudoGame.cellSize * 3.625F;
                        objectScale = y + LudoGame.cellSize * 1.575F;
                    }
                }
            }


            // For lanes 1 and 2 the tile's own y is lowered by boardMargin, the same shift its
            // mainImage gets. The tile also receives its index b and this lane.
            this.cells[b] = new Tile(mainScale, objectScale - (laneIndex == 1 || laneIndex == 2 ? LudoGame.boardMargin : 0), b, this);

            // Records the constructor's group on the tile. collectForwardCells later moves
            // mainImage out of this group into LudoScreen.instance.mainGroup.
            cells[b].overlay = group;
            // activeImage starts 0.2 units left of mainImage and is 1.2 units wide, so it is
            // centred on the 0.8-unit-wide piece. Lanes 1 and 2 shift it and mainImage down by
            // boardMargin; effectImage is not shifted.
            cells[b].activeImage = UiUtils.createImage(group, UiUtils.loadTexture(LudoGame.assetFolder + "bspot1.png", assets), mainScale - LudoGame.cellSize * 0.2F, objectScale - LudoGame.cellSize * 0.2F - (laneIndex == 1 || laneIndex == 2 ? LudoGame.boardMargin : 0), LudoGame.cellSize * 1.2F, LudoGame.cellSize * 1.2F, 0.0F, 0.0F, true, Touchable.disabled);
            cells[b].effectImage = UiUtils.createImage(group, UiUtils.loadTexture(LudoGame.assetFolder + "circle.png", assets), mainScale, objectScale, LudoGame.cellSize * 1.0F, LudoGame.cellSize * 1.0F, 1.0F, 1.0F, false, Touchable.disabled);
            cells[b].mainImage = UiUtils.createImage(group, beaconTex, mainScale, objectScale - (laneIndex == 1 || laneIndex == 2 ? LudoGame.boardMargin : 0), LudoGame.cellSize * 0.8F, LudoGame.cellSize * 1.65F, 1.0F, 1.0F, true, Touchable.disabled);
            // Touch input reaches the piece through mainImage, whose touchable flag setCellsState
            // switches. activeImage and effectImage are created with touch disabled.
            cells[b].mainImage.addListener(new PlayerInputListener(cells[b]));

        }

        // The lock is positioned from cell 3. Example for lane 0 on board1 with cellSize 40: cell
        // 3 is at (x + 148, y + 60), so the lock goes to (x + 284, y + 40). Lanes 1, 2 and 3 use
        // other offsets and rotate the lock by 270, 180 and 90 degrees.
        if (LudoGame.moveCounter > 0) {
            if (lane == 0) {
                lockSprite = UiUtils.createImage(group, UiUtils.loadTexture(LudoGame.assetFolder + "lock.png", assets), mainScale + LudoGame.cellSize * 3.4F, objectScale - LudoGame.cellSize * 0.5F, LudoGame.cellSize * 0.8F, LudoGame.cellSize * 1.0F, 1.0F, 1.0F, true, Touchable.disabled);
            } else if (lane == 2) {
                lockSprite = UiUtils.createRotatedImage(group, UiUtils.loadTexture(LudoGame.assetFolder + "lock.png", assets), mainScale - LudoGame.cellSize * 5.55F, objectScale + LudoGame.cellSize * 2.5F, LudoGame.cellSize * 0.8F, LudoGame.cellSize * 1.0F, 1.0F, 1.0F, 180.0F, true, Touchable.disabled);
            } else if (lane == 1) {
                lockSprite = UiUtils.createRotatedImage(group, UiUtils.loadTexture(LudoGame.assetFolder + "lock.png", assets), mainScale - LudoGame.cellSize * 2.65F, objectScale - LudoGame.cellSize * 3.6F, LudoGame.cellSize * 0.8F, LudoGame.cellSize * 1.0F, 1.0F, 1.0F, 270.0F, true, Touchable.disabled);
            } else {
                lockSprite = UiUtils.createRotatedImage(group, UiUtils.loadTexture(LudoGame.assetFolder + "lock.png", assets), mainScale + LudoGame.cellSize * 0.45F, objectScale + LudoGame.cellSize * 5.6F, LudoGame.cellSize * 0.8F, LudoGame.cellSize * 1.0F, 1.0F, 1.0F, 90.0F, true, Touchable.disabled);
            }
        }


    }

    /**
     * Lays out every active, unfinished piece on the cell of player. With b false, player itself
     * is left out, so a captured piece can be excluded while the rest are rearranged. A single
     * remaining piece returns to full size in the cell's standard spot. Two or more are shrunk and
     * placed side by side. A null player only clears selectedCells.
     */
    public void selectSameCells(Tile player, boolean b) {

        System.out.println(" inside check more with " + player);
        selectedCells.clear();

        if (player != null) {
            if (b) {
                selectedCells.add(player);
            }
            // Pieces match by pathX and pathY alone, so pieces of different lanes on one cell are
            // grouped together. The contains check keeps any piece from being listed twice.
            for (byte x = 0; x < LudoScreen.players.length; x = (byte) (x + 1)) {
                if (!LudoScreen.players[x].inactive) {
                    for (byte y = 0; y < LudoScreen.players[x].cells.length; y = (byte) (y + 1)) {
                        Tile refTile = LudoScreen.players[x].cells[y];
                        if (refTile != player) {
                            if (refTile.activated && !refTile.completed && refTile.pathX == player.pathX && refTile.pathY == player.pathY) {

                                if (!selectedCells.contains(refTile)) {
                                    selectedCells.add(refTile);
                                }

                            }
                        }
                    }
                }
            }

            if (selectedCells.size() == 1) {
                System.out.println(" only 1 of same " + selectedCells.size());
                Tile t = selectedCells.get(0);
                t.mainImage.scaleX = 1;
                t.mainImage.scaleY = 1;
                t.scale = 1;

                // Path x maps to screen y and path y to screen x. Example with cellSize 40,
                // boardMargin 20, boardTop 600 and cell (6,0): x = 20 + 0 + 4 = 24, y = 600 -
                // 240 - 40 - 11 = 309.
                t.mainImage.setPosition(LudoGame.boardMargin + LudoGame.cellSize * t.pathY + LudoGame.cellSize * 0.1F, LudoGame.boardTop - LudoGame.cellSize * t.pathX - LudoGame.cellSize - LudoGame.cellSize * 0.275F);

            } else if (selectedCells.size() > 1) {
                System.out.println(" more than 1 of same " + selectedCells.size());

                Tile t = selectedCells.get(0);
                for (byte slot = 0; slot < selectedCells.size(); slot = (byte) (slot + 1)) {
                    Tile sharing = selectedCells.get(slot);
                    // Each piece shrinks by 0.1 for every piece in the group: 2 pieces give scale
                    // 0.8, 3 give 0.7 and 4 give 0.6.
                    sharing.mainImage.scaleX = 1 - 0.1F * selectedCells.size();
                    sharing.mainImage.scaleY = 1 - 0.1F * selectedCells.size();
                    sharing.scale = 1 - 0.1F * selectedCells.size();

                    // All pieces use the first tile's cell. For 3 tiles with cellSize 40 the row
                    // starts 10 left of the single-piece x, and pieces then step right by 8 each
                    // (0, 8, 16).
                    float rowX = LudoGame.boardMargin + LudoGame.cellSize * t.pathY + LudoGame.cellSize * 0.1F;

                    // Measured from the cell's left edge, two pieces start exactly on it (0.1 -
                    // 0.1), three start 0.15 units left of it and four or more start 0.25 units
                    // left.
                    if (selectedCells.size() <= 2) {
                        rowX = rowX - LudoGame.cellSize * 0.1F;
                    } else if (selectedCells.size() == 3) {
                        rowX = rowX - LudoGame.cellSize * 0.25F;
                    } else {
                        rowX = rowX - LudoGame.cellSize * 0.35F;
                    }


                    // Grouped pieces get a y 0.125 units lower than a lone piece, because 0.4 is
                    // subtracted instead of 0.275. Each slot then steps 0.2 units to the right.
                    sharing.mainImage.setPosition(rowX + LudoGame.cellSize * 0.2F * slot, LudoGame.boardTop - LudoGame.cellSize - LudoGame.cellSize * t.pathX - LudoGame.cellSize * 0.4F);

                }
            }

            selectedCells.clear();
        }
    }

    /**
     * Advances tile by exactly one step and animates it there. dice is not read here; it is handed
     * to LevelStepTask, which runs after the move and the stepDelay pause. stepTime is the length
     * of both the move and the scale pulse.
     */
    public void animateMove(Tile tile, int dice, float stepTime) {

        // shortPath is used when a move counter is active and either the lane is not in autoMove
        // or the piece stands on one of the four cells appended to the shortPaths. Otherwise the
        // branch below uses fullPath.
        if (LudoGame.moveCounter > 0 && (!tile.level.autoMove || (tile.level.autoMove && ((tile.pathX == 14 && tile.pathY == 6) || (tile.pathX == 6 && tile.pathY == 0) || (tile.pathX == 0 && tile.pathY == 8) || (tile.pathX == 8 && tile.pathY == 14))))) {
            activePath = tile.level.shortPath;
            // Wraps past the last entry. With 52 entries, step 50 becomes 51 and step 51 becomes
            // 0, so a piece can keep going round shortPath.
            if (tile.step < activePath.size() - 1) {
                tile.step = tile.step + 1;
            } else {
                tile.step = 0;
            }
            if (!LudoGame.soundMuted) {
                ((AndroidSound) LudoGame.soundMove).play();
            }

        } else {
            // Reached with moveCounter at zero, or with autoMove set while the piece is away from
            // the four end cells.
            if (LudoGame.moveCounter == 0 || tile.level.autoMove) {
                activePath = tile.level.fullPath;
                // Capped at 56, the last index of a 57-point fullPath. A call at step 56 leaves
                // the step there and replays the move to the same point.
                if (tile.step < 56) {
                    tile.step = tile.step + 1;
                }

                System.out.println(tile.step + " size value " + activePath.size() + "  turn " + LudoGame.pendingMoves);

                if (!LudoGame.soundMuted) {
                    // step is 0 only if it was -1 before the increment, so the first-time sound
                    // plays on that step alone and the normal move sound on every other step.
                    if (tile.step == 0) {
                        ((AndroidSound) LudoGame.soundFirstTime).play();
                    } else {
                        ((AndroidSound) LudoGame.soundMove).play();
                    }
                }
            }
        }

        // Undoes any shrink applied by selectSameCells, so the moving piece travels at full size.
        tile.mainImage.scaleX = 1;
        tile.mainImage.scaleY = 1;
        tile.scale = 1;

        // The scale pulse runs in parallel with the move and lasts the same stepTime.
        // PlayerStepTask runs on arrival; LevelStepTask gets the dice value only after the
        // stepDelay pause.
        tile.mainImage.addAction(UiUtils.sequence(UiUtils.parallel(UiUtils.sequence(UiUtils.scaleTo(0.75F, 0.75F, stepTime * 0.5F), UiUtils.scaleTo(1.0F, 1.0F, stepTime * 0.5F)), UiUtils.moveTo(LudoGame.boardMargin + LudoGame.cellSize * activePath.get(tile.step).y + LudoGame.cellSize * 0.1F, LudoGame.boardTop - LudoGame.cellSize * activePath.get(tile.step).x - LudoGame.cellSize - LudoGame.cellSize * 0.275F, stepTime)),
                UiUtils.run(new PlayerStepTask(this, tile)), UiUtils.delay(LudoGame.stepDelay), UiUtils.run(new LevelStepTask(this, tile, dice))));
    }

    /**
     * Plays the lock release animation on board rather than on this lane. A scale up to 1.5 and
     * back down to 0.75, lasting 1.5 s, runs beside a 2 s fade to alpha 0. The parallel part
     * therefore ends after 2 s, and ClearHiddenFlagTask runs then. Nothing happens if the lane has
     * no lock sprite or the sprite is not visible.
     */
    public void showLockEffect(Lane board) {

        if (board.lockSprite != null) {
            if (board.lockSprite.visible) {
                // swingOut overshoots before settling at 1.5, and pow2In starts the shrink slowly
                // and speeds it up.
                SequenceAction scaleSeq = UiUtils.sequence(UiUtils.scaleTo(1.5F, 1.5F, 0.7f, Interpolation.swingOut), UiUtils.scaleTo(0.75F, 0.75F, 0.8f, Interpolation.pow2In));
                AlphaAction fadeAction = UiUtils.action(AlphaAction.class);
                fadeAction.setAlpha(0.0f);
                fadeAction.duration = 2.0f;
                fadeAction.interpolation = Interpolation.fade;
                // ClearHiddenFlagTask receives this lane and the sprite, and runs only once the
                // whole parallel animation has finished.
                board.lockSprite.addAction(UiUtils.sequence(UiUtils.parallel(scaleSeq, fadeAction), UiUtils.run(new ClearHiddenFlagTask(this, board.lockSprite))));

            }
        }
    }

    /**
     * Moves player one step back along lp, then chains further work. After a move lasting a tenth
     * of stepTime, PathPositionTask runs, then a pause of a fifth of stepDelay, then StepChainTask
     * with count unchanged. player.step must be at least 1 on entry, because lp.get is called with
     * the decremented value. captureEnemyAtSamePosition passes the captured piece's own step as
     * count.
     */
    public void moveBack(Tile player, ArrayList<PathPoint> lp, int count) {
        player.step--;
        player.mainImage.scaleX = 1;
        player.mainImage.scaleY = 1;
        player.scale = 1;

        // The width and height terms are multiplied by zero, so the target is x = boardMargin +
        // cellSize * y and y = boardTop - cellSize * x - cellSize, without the 0.1 and 0.275
        // offsets used in animateMove. Example with cellSize 40, boardMargin 20, boardTop 600 and
        // point (6,0): (20, 320).
        player.mainImage.addAction(UiUtils.sequence(UiUtils.moveTo(LudoGame.boardMargin + LudoGame.cellSize * lp.get(player.step).y + player.mainImage.width * 0.0F, LudoGame.boardMargin * 0.0F + (LudoGame.boardTop - LudoGame.cellSize * lp.get(player.step).x - player.mainImage.height * 0.0F - LudoGame.cellSize), LudoGame.stepTime * 0.1F), UiUtils.run(new PathPositionTask(this, player, lp)), UiUtils.delay(LudoGame.stepDelay * 0.2F), UiUtils.run(new StepChainTask(this, player, lp, count))));
    }

    /**
     * Applies the given Touchable value, enabled or disabled, to the mainImage of each piece.
     * Completed pieces, and slots with a missing tile or image, keep their state.
     */
    public void setCellsState(Touchable disabled) {
        for (byte m = 0; m < cells.length; m = (byte) (m + 1)) {
            if (cells[m] != null && !cells[m].completed && cells[m].mainImage != null) {
                cells[m].mainImage.touchable = disabled;
            }
        }
    }

    /**
     * Sets the draw order around nowPos. scene2d draws a group's children in order, so removing an
     * image and adding it back to LudoScreen.instance.mainGroup puts it on top. The method
     * collects the pieces on neighbouring cells into forwardCells and backwardCells, then re-adds
     * them with nowPos so that the group re-added last covers the others. Images are only
     * restacked, never moved. nowPos must not be null, since the final branch reads its fields.
     */
    public void collectForwardCells(Tile nowPos) {

        System.out.println(" inside checking forward");
        forwardCells.clear();
        backwardCells.clear();

        // Rows 6, 7 and 8, and cell (13,6), look straight along pathX whatever pathY is. In each
        // of these branches, the piece with the larger pathX is re-added last; the position
        // formulas place that piece at a lower y.
        if (nowPos != null && nowPos.pathX == 7) {

            System.out.println(nowPos + " part 1 forward obj. i is " + nowPos.pathX);
            // In this branch, forward means row 6 and backward means row 8 of the same column.
            int i = nowPos.pathX - 1;
            int j = nowPos.pathY;

            for (byte x = 0; x < LudoScreen.players.length; x = (byte) (x + 1)) {
                if (!LudoScreen.players[x].inactive) {
                    for (byte y = 0; y < LudoScreen.players[x].cells.length; y = (byte) (y + 1)) {
                        Tile refTile = LudoScreen.players[x].cells[y];
                        if (refTile.activated && !refTile.completed && refTile.pathX == i && refTile.pathY == j) {

                            if (!forwardCells.contains(refTile)) {
                                forwardCells.add(refTile);

                            }

                        }

                    }
                }
            }

            int targetX = nowPos.pathX + 1;
            int targetY = nowPos.pathY;

            for (byte x = 0; x < LudoScreen.players.length; x = (byte) (x + 1)) {
                if (!LudoScreen.players[x].inactive) {
                    for (byte y = 0; y < LudoScreen.players[x].cells.length; y = (byte) (y + 1)) {
                        Tile refTile = LudoScreen.players[x].cells[y];
                        if (refTile.activated && !refTile.completed && refTile.pathX == targetX && refTile.pathY == targetY) {

                            if (!backwardCells.contains(refTile)) {
                                backwardCells.add(refTile);

                            }

                        }

                    }
                }
            }

            for (byte t = 0; t < forwardCells.size(); t = (byte) (t + 1)) {
                Tile cell = forwardCells.get(t);
                cell.mainImage.remove();
                LudoScreen.instance.mainGroup.addActor(cell.mainImage);
            }


            // nowPos is re-added only if a neighbour was found, which puts it above the forward
            // pieces and below the backward ones.
            if (forwardCells.size() > 0 || backwardCells.size() > 0) {
                nowPos.mainImage.remove();
                LudoScreen.instance.mainGroup.addActor(nowPos.mainImage);
            }

            for (byte t = 0; t < backwardCells.size(); t = (byte) (t + 1)) {
                Tile cell = backwardCells.get(t);
                cell.mainImage.remove();
                LudoScreen.instance.mainGroup.addActor(cell.mainImage);
            }


        } else if (nowPos != null && nowPos.pathX == 6) {

            System.out.println(nowPos + " part 2 forward obj. i is " + nowPos.pathX);
            // Only row 7 is checked here, so forwardCells stays empty and nowPos is re-added
            // beneath the row-7 pieces.
            int targetX = nowPos.pathX + 1;
            int targetY = nowPos.pathY;

            for (byte x = 0; x < LudoScreen.players.length; x = (byte) (x + 1)) {
                if (!LudoScreen.players[x].inactive) {
                    for (byte y = 0; y < LudoScreen.players[x].cells.length; y = (byte) (y + 1)) {
                        Tile refTile = LudoScreen.players[x].cells[y];
                        if (refTile.activated && !refTile.completed && refTile.pathX == targetX && refTile.pathY == targetY) {

                            if (!backwardCells.contains(refTile)) {
                                backwardCells.add(refTile);

                            }

                        }

                    }
                }
            }


            if (forwardCells.size() > 0 || backwardCells.size() > 0) {
                nowPos.mainImage.remove();
                LudoScreen.instance.mainGroup.addActor(nowPos.mainImage);
            }

            for (byte t = 0; t < backwardCells.size(); t = (byte) (t + 1)) {
                Tile cell = backwardCells.get(t);
                cell.mainImage.remove();
                LudoScreen.instance.mainGroup.addActor(cell.mainImage);
            }

        } else if (nowPos != null && nowPos.pathX == 8) {

            System.out.println(nowPos + " part3 forward obj. i is " + nowPos.pathX);
            // Only row 7 is checked here. Its pieces go under nowPos, and backwardCells stays
            // empty.
            int i = nowPos.pathX - 1;
            int j = nowPos.pathY;

            for (byte x = 0; x < LudoScreen.players.length; x = (byte) (x + 1)) {
                if (!LudoScreen.players[x].inactive) {
                    for (byte y = 0; y < LudoScreen.players[x].cells.length; y = (byte) (y + 1)) {
                        Tile refTile = LudoScreen.players[x].cells[y];
                        if (refTile.activated && !refTile.completed && refTile.pathX == i && refTile.pathY == j) {

                            if (!forwardCells.contains(refTile)) {
                                forwardCells.add(refTile);

                            }

                        }

                    }
                }
            }


            for (byte t = 0; t < forwardCells.size(); t = (byte) (t + 1)) {
                Tile cell = forwardCells.get(t);
                cell.mainImage.remove();
                LudoScreen.instance.mainGroup.addActor(cell.mainImage);
            }


            if (forwardCells.size() > 0 || backwardCells.size() > 0) {
                nowPos.mainImage.remove();
                LudoScreen.instance.mainGroup.addActor(nowPos.mainImage);
            }

        } else if (nowPos != null && nowPos.pathX == 13 && nowPos.pathY == 6) {

            System.out.println(nowPos + "  check 13,6 forward obj. i is " + nowPos.pathX);

            // Only (14,6) is checked here. Pieces found there are re-added above nowPos.
            int targetX = nowPos.pathX + 1;
            int targetY = nowPos.pathY;

            for (byte x = 0; x < LudoScreen.players.length; x = (byte) (x + 1)) {
                if (!LudoScreen.players[x].inactive) {
                    for (byte y = 0; y < LudoScreen.players[x].cells.length; y = (byte) (y + 1)) {
                        Tile refTile = LudoScreen.players[x].cells[y];
                        if (refTile.activated && !refTile.completed && refTile.pathX == targetX && refTile.pathY == targetY) {

                            if (!backwardCells.contains(refTile)) {
                                backwardCells.add(refTile);

                            }

                        }

                    }
                }
            }


            if (forwardCells.size() > 0 || backwardCells.size() > 0) {
                nowPos.mainImage.remove();
                LudoScreen.instance.mainGroup.addActor(nowPos.mainImage);
            }

            for (byte t = 0; t < backwardCells.size(); t = (byte) (t + 1)) {
                Tile cell = backwardCells.get(t);
                cell.mainImage.remove();
                LudoScreen.instance.mainGroup.addActor(cell.mainImage);
            }



        } else {

            // Any other cell compares neighbours along the fullPath of nowPos, so the ordering
            // follows its track rather than a fixed row.
            System.out.println(nowPos + " part4 forward obj. i is else " + " " + nowPos.pathX);

            // The forward cell is the fullPath point at step + 1, and it is checked only while
            // that index is below LudoGame.trackLength.
            if (nowPos.step + 1 < LudoGame.trackLength) {
                PathPoint tempObj = nowPos.level.fullPath.get(nowPos.step + 1);
                for (byte x = 0; x < LudoScreen.players.length; x = (byte) (x + 1)) {
                    if (!LudoScreen.players[x].inactive) {
                        for (byte y = 0; y < LudoScreen.players[x].cells.length; y = (byte) (y + 1)) {
                            Tile refTile = LudoScreen.players[x].cells[y];
                            if (refTile.activated && !refTile.completed && refTile.pathX == tempObj.x && refTile.pathY == tempObj.y) {

                                if (!forwardCells.contains(refTile)) {
                                    forwardCells.add(refTile);

                                }

                            }

                        }
                    }
                }

                if (forwardCells.size() > 0) {

                    // follow the chain of tiles standing directly ahead of the last one found
                    int q = forwardCells.size();
                    // The start index is the last tile found, and the bound is re-read on every
                    // pass, so each tile added here is visited next. This walks a chain of
                    // occupied consecutive cells ahead. Example: one tile ahead (size 1, last = 0)
                    // finds another, size becomes 2 and last = 1 checks beyond it. Only the last
                    // tile of the first group is followed.
                    for (byte last = (byte) (forwardCells.size() - 1); last < forwardCells.size(); last = (byte) (last + 1)) {
                        Tile cell = forwardCells.get(last);
                        if (cell != null) {
                            // Each chain tile is looked up along its own lane's fullPath, so the
                            // chain can follow a different lane's track than the one nowPos is on.
                            if (cell.step + 1 < LudoGame.trackLength) {
                                PathPoint next = cell.level.fullPath.get(cell.step + 1);
                                for (byte x = 0; x < LudoScreen.players.length; x = (byte) (x + 1)) {
                                    if (!LudoScreen.players[x].inactive) {
                                        for (byte y = 0; y < LudoScreen.players[x].cells.length; y = (byte) (y + 1)) {
                                            Tile refTile = LudoScreen.players[x].cells[y];
                                            if (refTile.activated && !refTile.completed && refTile.pathX == next.x && refTile.pathY == next.y) {

                                                if (!forwardCells.contains(refTile)) {
                                                    forwardCells.add(refTile);
                                                }

                                            }

                                        }
                                    }
                                }

                            }

                        }
                    }
                    System.out.println(q + " after extra work forward size " + forwardCells.size());

                }

            }

            // The backward cell is the single point just behind nowPos. No chain is followed
            // backwards, and a piece at step 0 has no backward neighbour.
            if (nowPos.step - 1 >= 0) {
                PathPoint tempObj = nowPos.level.fullPath.get(nowPos.step - 1);
                for (byte x = 0; x < LudoScreen.players.length; x = (byte) (x + 1)) {
                    if (!LudoScreen.players[x].inactive) {
                        for (byte y = 0; y < LudoScreen.players[x].cells.length; y = (byte) (y + 1)) {
                            Tile refTile = LudoScreen.players[x].cells[y];
                            if (refTile.activated && !refTile.completed && refTile.pathX == tempObj.x && refTile.pathY == tempObj.y) {

                                if (!backwardCells.contains(refTile)) {
                                    backwardCells.add(refTile);

                                }

                            }

                        }
                    }
                }
            }

            System.out.println(forwardCells.size() + " size of forward objects " + forwardCells);
            System.out.println(forwardCells.size() + " size of backward objects " + backwardCells);


            if (forwardCells.size() > 0 || backwardCells.size() > 0) {

                // Cells with pathY below 7, or in column 7 with pathX above 8, stack forward
                // pieces first, then nowPos, then backward pieces on top. The early return keeps
                // the second ordering from running as well.
                if (nowPos.pathY < 7 || (nowPos.pathY == 7 && nowPos.pathX > 8)) {
                    System.out.println(" removing and adding like forward    obj    backward");

                    for (byte x = 0; x < forwardCells.size(); x = (byte) (x + 1)) {
                        Tile cell = forwardCells.get(x);
                        cell.mainImage.remove();
                        LudoScreen.instance.mainGroup.addActor(cell.mainImage);

                    }

                    if (forwardCells.size() > 0 || backwardCells.size() > 0) {
                        nowPos.mainImage.remove();
                        LudoScreen.instance.mainGroup.addActor(nowPos.mainImage);
                    }

                    for (byte x = 0; x < backwardCells.size(); x = (byte) (x + 1)) {
                        Tile cell = backwardCells.get(x);
                        cell.mainImage.remove();
                        LudoScreen.instance.mainGroup.addActor(cell.mainImage);
                    }


                    return;
                }
            }

            if (forwardCells.size() > 0 || backwardCells.size() > 0) {
                // The remaining cells, with pathY above 7 or in column 7 with pathX below 7, use
                // the reverse order, with forward pieces on top. Rows 6 to 8 never reach this
                // branch, so every cell in the final branch matches exactly one of the two
                // orderings.
                if (nowPos.pathY > 7 || (nowPos.pathY == 7 && nowPos.pathX < 7)) {
                    System.out.println(" removing and adding like backward    obj    forward");

                    for (byte x = 0; x < backwardCells.size(); x = (byte) (x + 1)) {
                        Tile cell = backwardCells.get(x);

                        cell.mainImage.remove();
                        LudoScreen.instance.mainGroup.addActor(cell.mainImage);

                    }

                    if (forwardCells.size() > 0 || backwardCells.size() > 0) {
                        nowPos.mainImage.remove();
                        LudoScreen.instance.mainGroup.addActor(nowPos.mainImage);
                    }

                    for (byte x = 0; x < forwardCells.size(); x = (byte) (x + 1)) {
                        Tile cell = forwardCells.get(x);
                        cell.mainImage.remove();
                        LudoScreen.instance.mainGroup.addActor(cell.mainImage);
                    }


                }
            }


        }

    }

    /**
     * Reports whether an opposing piece stands on the cell startIndex steps ahead of activePlayer
     * along its fullPath and is not on a safe square. Own-lane pieces are skipped by breaking out
     * at the first slot. Safety is judged by the other piece's own step index in
     * LudoGame.safeSquares, not by cell coordinates. If any opposing piece is active,
     * activePlayer.step + startIndex must be a valid fullPath index, or get throws.
     */
    public boolean isEnemyActive(Tile activePlayer, int startIndex) {
        PathPoint obj;

        System.out.println(" inside >1 not same parent ");

        for (byte l = 0; l < LudoScreen.players.length; l = (byte) (l + 1)) {
            for (byte b = 0; b < 4; b = (byte) (b + 1)) {
                if (LudoScreen.players[l] == activePlayer.level) {
                    break;
                }

                if (LudoScreen.players[l].cells[b].activated && !LudoScreen.players[l].cells[b].completed) {

                    // The target point is recomputed for every candidate, but its value depends
                    // only on activePlayer and startIndex.
                    obj = activePlayer.level.fullPath.get(activePlayer.step + startIndex);

                    // for enemy active
                    if (LudoScreen.players[l].cells[b].activated && !LudoGame.safeSquares.contains(LudoScreen.players[l].cells[b].step)) {
                        if (LudoScreen.players[l].cells[b].pathX == obj.x && LudoScreen.players[l].cells[b].pathY == obj.y) {

                            System.out.println(" enemy active ");
                            return true;
                        }

                    }
                }
            }
        }
        return false;
    }

    /**
     * Looks for opposing pieces on the cell of nowPos that are not on a safe step, captures at
     * most one and returns true when it does. A capture plays the cut sound, sets autoMove on the
     * mover's lane and fades its lock through showLockEffect. It then regroups the pieces left on
     * the cell without the victim, restacks around nowPos, and sends the victim back with moveBack
     * along its own lane's fullPath, using its step as count.
     */
    public boolean captureEnemyAtSamePosition(Tile nowPos) {

        System.out.println(" inside checking enemy at same position");



        // In this mode (moveCounter == 2) enemies counts opponents per lane on the cell. A capture
        // happens only when exactly one piece of that lane stands there, so two or more of one
        // lane cannot be captured.
        if (LudoGame.moveCounter == 2) {
            for (byte x = 0; x < LudoScreen.players.length; x = (byte) (x + 1)) {
                int enemies = 0;
                Tile en = null;
                for (byte y = 0; y < 4; y = (byte) (y + 1)) {
                    // The mover's own lane is skipped. The break comes before the cell check, so
                    // enemies stays 0 for that lane.
                    if (LudoScreen.players[x] == nowPos.level) {
                        break;
                    }
                    if (LudoScreen.players[x].cells[y] != null) {
                        if (LudoScreen.players[x].cells[y].activated && !LudoScreen.players[x].cells[y].completed && LudoScreen.players[x].cells[y].pathX == nowPos.pathX && LudoScreen.players[x].cells[y].pathY == nowPos.pathY) {
                            if (!LudoGame.safeSquares.contains(LudoScreen.players[x].cells[y].step)) {
                                enemies++;
                                en = LudoScreen.players[x].cells[y];
                                System.out.println(nowPos + "challenge mode  found enemy at " + LudoScreen.players[x].cells[y] + "   cc value " + enemies);
                            }
                        }
                    }
                }
                if (enemies == 1) {
                    // With autoMove set, later animateMove calls for this lane use fullPath,
                    // except on the four end cells, instead of wrapping around shortPath.
                    nowPos.level.autoMove = true;
                    showLockEffect(nowPos.level);
                    System.out.println("challenge mode only single cut found of enemy at " + en);
                    if (!LudoGame.soundMuted) {
                        ((AndroidSound) LudoGame.soundCut).play();
                    }
                    // selectSameCells runs before the victim moves, so the pieces left on the
                    // cell, the mover included, are regrouped without it.
                    selectSameCells(en, false);
                    collectForwardCells(nowPos);
                    // Returning here means lanes after the first capturing one are not examined.
                    moveBack(en, LudoScreen.players[x].fullPath, en.step);
                    return true;
                }
            }
        } else {
            // Outside mode 2, the first unsafe opposing piece found on the cell is captured, even
            // when its lane has other pieces there. Pieces are scanned lane by lane and slot by
            // slot.
            for (byte x = 0; x < LudoScreen.players.length; x = (byte) (x + 1)) {
                for (byte y = 0; y < 4; y = (byte) (y + 1)) {
                    if (LudoScreen.players[x] == nowPos.level) {
                        break;
                    }
                    if (LudoScreen.players[x].cells[y] != null) {
                        if (LudoScreen.players[x].cells[y].activated && !LudoScreen.players[x].cells[y].completed && LudoScreen.players[x].cells[y].pathX == nowPos.pathX && LudoScreen.players[x].cells[y].pathY == nowPos.pathY) {
                            if (!LudoGame.safeSquares.contains(LudoScreen.players[x].cells[y].step)) {
                                System.out.println(nowPos + " found enemy at " + LudoScreen.players[x].cells[y]);
                                if (!LudoGame.soundMuted) {
                                    ((AndroidSound) LudoGame.soundCut).play();
                                }
                                nowPos.level.autoMove = true;
                                showLockEffect(nowPos.level);
                                selectSameCells(LudoScreen.players[x].cells[y], false);
                                collectForwardCells(nowPos);
                                moveBack(LudoScreen.players[x].cells[y], LudoScreen.players[x].fullPath, LudoScreen.players[x].cells[y].step);
                                return true;
                            }
                        }
                    }
                }
            }
        }


        // Reached when no capture happened: every opposing piece on the cell is on a safe step,
        // or, in mode 2, each lane has either none or several there.
        return false;
    }
}
