/*
 * Runs one round of a snakes-and-ladders board game on libGDX scene2d. show() lays out a 10x10
 * board, a token, avatar, name label and piece for each seat, the dice and the buttons, then hands
 * out the first turn. The turn flow is kept going by actions chained on animationImage and on the
 * pieces: moveCurrentPlayer schedules ApplyTurnTask, rollDice schedules DiceRollFinisher, and
 * movePiece schedules one StepMoveTask per step and then MoveEndTask. These share static state in
 * LudoGame, above all pendingMoves (the current seat), lastRoll and playerCount. show() must run
 * before the turn, move and layout methods, because it creates the arrays, arrows and geometry
 * they read; hide() tears it all down.
 */
package app.game;

import app.level.DiceRoller;
import app.level.ParticleEmitter;
import app.level.Piece;
import app.ludo.LudoGame;
import app.ludo.Overlay;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import common.core.ui.util.UiUtils;

import java.util.ArrayList;

public class GameScreen2 extends InputAdapter implements Screen
{	
	public AssetManager assets;
	public Stage stage;
	/**
	 * Dice face image named "animation". It also carries the timed turn actions (a delay, then a
	 * run), so clearing its actions in hide() stops any pending turn step.
	 */
	public Image animationImage;
	
	public Image bannerImage;
	/**
	 * Only one arrow is visible at a time. moveCurrentPlayer chooses which one, and showGameOver
	 * hides both.
	 */
	public Image turnArrowLeft,turnArrowRight;
	
	public Image endButton;
	/**
	 * boardGroup and uiGroup live on stage, and backgroundGroup lives on LudoGame.uiStage. render
	 * draws uiStage first, so the background always sits behind the board.
	 */
	public Group boardGroup,uiGroup,backgroundGroup;
	/**
	 * dialogGroup stays null until showGameOver builds the result dialog; once it is set,
	 * moveCurrentPlayer and further showGameOver calls do nothing. menuGroup works the same way
	 * for showMenu.
	 */
	public Group dialogGroup;public Group menuGroup;
	
	public ParticleEmitter thirdFinishEffect;
	public ParticleEmitter fourthFinishEffect;
	public ParticleEmitter firstFinishEffect;
	public ParticleEmitter secondFinishEffect;
	/**
	 * Static, and replaced with a new roller each time show() runs.
	 */
	public static DiceRoller dice;
	
	/**
	 * Six frames for the rolling animation, loaded from spr0..spr5 in show().
	 */
	public TextureRegion[] diceFrames;
	/**
	 * Both arrays are indexed by seat and are playerCount long; tokenImages also anchors the turn
	 * arrows and the dice face for each seat.
	 */
	public Image[] tokenImages,avatarImages; 
	public Label hintLabel,nameLabels[];
	/**
	 * One piece per seat, indexed by seat; hide() sets each entry to null but keeps the array.
	 */
	public Piece pieces[];
	
	/**
	 * After show(), boardTop is the y of the board's bottom edge (row 0), boardLeft its left edge,
	 * and cellSize one tenth of the board width. For example, a 720x1280 design gives boardLeft
	 * 7.2, cellSize 70.56 and boardTop 434.16.
	 */
	public float boardTop;
	public float boardLeft;
	public float cellSize;
	/**
	 * Written only when checkLadder or checkSnake returns true, so read them only right after a
	 * true result.
	 */
	public int ladderEnd;
	public int snakeEnd;
	
	/**
	 * Output buffer for computeCellCenter: index 0 holds x and index 1 holds y. Each call
	 * overwrites it, so callers read it at once.
	 */
	public float cellCenter[]=new float[2];
	/**
	 * Set true by keyDown, showMenu and showGameOver, and reset to false only in hide().
	 */
	public boolean menuOpen;
	/**
	 * Toggled by pause() and resume(); render skips act() while it is true but still draws.
	 */
	public boolean paused;
	public byte turnState;
	
	/**
	 * Scratch lists that arrangeSameTile and updateDrawOrder clear and refill on every call.
	 */
	public ArrayList<Piece> sameTilePieces=new ArrayList<Piece>();
	public ArrayList<Piece> piecesAhead=new ArrayList<Piece>();
	public ArrayList<Piece> piecesBehind=new ArrayList<Piece>();
	
	/**
	 * Adds boardGroup before uiGroup, so the UI draws over the board; dialog and menu groups added
	 * later draw over both.
	 */
	public GameScreen2(Stage stage,AssetManager assets)
	{
		this.stage=stage;
		this.assets=assets;

		boardGroup=new Group();
		this.stage.root.addActor(boardGroup);

		uiGroup=new Group();
		this.stage.root.addActor(uiGroup);

		backgroundGroup=new Group();
		LudoGame.uiStage.root.addActor(backgroundGroup);
	}
	/**
	 * Hands the turn to the next unfinished seat and points the right arrow at that seat's token.
	 * After 0.1 s it runs ApplyTurnTask for the token. Nothing happens once the game-over dialog
	 * exists.
	 */
	public void moveCurrentPlayer(boolean advance)
	{
		if (dialogGroup==null)
		{
			// pendingMoves is the current seat and playerCount the seat count, so the turn wraps
			// from the last seat back to 0. With advance false the current seat keeps its turn,
			// which is how show() hands out the first turn.
			if (advance)
				LudoGame.pendingMoves++;
			if (LudoGame.pendingMoves>=LudoGame.playerCount)
				LudoGame.pendingMoves=0;
			int player=LudoGame.pendingMoves;
			// skip players that are already finished
			if (pieces[player].finished)
			{
				// The recursive call advances past the finished seat; the return keeps the arrow
				// from pointing at that seat. Example: with four seats, if the turn lands on seat
				// 2 and it is finished, the turn goes to seat 3.
				moveCurrentPlayer(true);
				return;
			}
			Image token=tokenImages[player];
			Actor arrow;
			// Seat 0, and seat 1 when there are more than two seats, get turnArrowLeft to the
			// right of the token. Any other seat gets turnArrowRight one cell to the left of it.
			// With two players, seat 1 sits top-right and so takes the right arrow.
			if (player!=0&&(player!=1||LudoGame.playerCount<=2))
			{
				turnArrowLeft.visible=false;
				// Clearing the old forever loop before adding a new one matters; otherwise the
				// moveBy loops would stack up and the arrow would drift.
				turnArrowLeft.clearActions();
				turnArrowRight.visible=true;
				turnArrowRight.clearActions();
				turnArrowRight.setPosition(token.x-cellSize,cellSize*0.6f+token.y);
				arrow=turnArrowRight;
			}
			else
			{
				turnArrowRight.visible=false;
				turnArrowRight.clearActions();
				turnArrowLeft.visible=true;
				turnArrowLeft.clearActions();
				turnArrowLeft.setPosition(token.x+token.width+cellSize,cellSize*0.6f+token.y);
				arrow=turnArrowLeft;
			}
			// Moves one cell left and back over 0.6 s for a net zero shift, so the arrow bobs
			// around the spot just set.
			arrow.addAction(UiUtils.forever(UiUtils.sequence(UiUtils.moveBy(-cellSize,0f,0.3f),UiUtils.moveBy(cellSize,0f,0.3f))));
			animationImage.addAction(UiUtils.sequence(UiUtils.delay(0.1f),UiUtils.run(new ApplyTurnTask(this,token))));
		}
	}
	/**
	 * Plays the dice sound unless muted, hides the static face and restarts the dice animation.
	 * DiceRollFinisher then runs 0.6 s later.
	 */
	public void rollDice()
	{
		// A true soundMuted mutes this sound, the same sense as showGameOver and the menu's
		// Sound button tag.
		if (!LudoGame.soundMuted)
			((AndroidSound)LudoGame.soundDice).play();
		// show() placed the animated dice at the same spot as this face image, so hiding the image
		// leaves only the animation visible.
		animationImage.visible=false;
		// The dice restarts from stateTime 0 each roll; DiceRollFinisher comes later in the same
		// sequence on animationImage.
		dice.stateTime=0f;
		dice.playing=true;
		animationImage.addAction(UiUtils.sequence(UiUtils.delay(0.6f),UiUtils.run(new DiceRollFinisher(this))));
	}
	/**
	 * Builds the menu only while menuGroup is null. The menu grows horizontally from scaleX 0 with
	 * swingOut over 0.35 s, and then ScheduleListener receives the backdrop.
	 */
	public void showMenu()
	{
		if (menuGroup==null)
		{
			menuGroup=new Group();
			stage.root.addActor(menuGroup);
			menuOpen=true;
			menuGroup.setPosition(0f,0f);
			menuGroup.scaleX=0f;
			menuGroup.scaleY=1f;
			menuGroup.setSize(LudoGame.designWidth,LudoGame.designHeight);
			menuGroup.originX=menuGroup.width/2f;
			menuGroup.originY=menuGroup.height/2f;
			// The backdrop spans twice the design size times zoomFactor and starts at negative
			// offsets, so it covers the view past the design edges. Because it is touchable, it
			// catches touches meant for the board behind it.
			Image dialogBg=UiUtils.addButton(menuGroup,LudoGame.assetFolder+"trans2.png",-LudoGame.designWidth*LudoGame.zoomFactor,-LudoGame.designHeight*LudoGame.zoomFactor,LudoGame.zoomFactor*2f*LudoGame.designWidth,LudoGame.zoomFactor*2f*LudoGame.designHeight,1f,false,Touchable.enabled,null,assets);
			UiUtils.addButton(menuGroup,LudoGame.assetFolder+"dialogbox.png",LudoGame.designWidth*0.05f,LudoGame.designHeight*0.35f,LudoGame.designWidth*0.9f,LudoGame.designWidth*0.7f,1f,true,Touchable.enabled,null,assets);
			UiUtils.addButton(menuGroup,LudoGame.assetFolder+"rectbox.png",LudoGame.designWidth*0.2f,LudoGame.designHeight*0.67f,LudoGame.designWidth*0.6f,LudoGame.designWidth*0.2f,1f,true,Touchable.enabled,"trans",assets);
			UiUtils.addSizedLabel(menuGroup,"End Dialog".toUpperCase(),LudoGame.fontMedium,LudoGame.textColor,LudoGame.designWidth*0.47f,LudoGame.designHeight*0.73f,LudoGame.designWidth*0.05f,1,true,Touchable.disabled);
			String[] names=new String[] {"End", "Back", "Rate", "Sound"};
			UiUtils.addSizedLabel(menuGroup,"Do You Want To End Round ?",LudoGame.fontMedium,Color.WHITE,LudoGame.designWidth*0.47f,LudoGame.designHeight*0.631f,LudoGame.designWidth*0.05f,1,true,Touchable.disabled);
			// x%2 picks the column (0.17W or 0.57W) and x/2 picks the row (0.5H, or 0.21W lower).
			// For example, x=3, "Sound", lands in column 0.57W and the lower row.
			for (byte x=0;x<names.length;x++)
			{
				// Each button's actor name is its label, except Sound, which is named "soff" or
				// "son" after soundMuted.
				Actor option=UiUtils.addButton(menuGroup,LudoGame.assetFolder+"dbtn.png",LudoGame.designWidth*0.17f+x%2*LudoGame.designWidth*0.40f,LudoGame.designHeight*0.5f-x/2*LudoGame.designWidth*0.21f,LudoGame.designWidth*0.25f,LudoGame.designWidth*0.132f,1f,true,Touchable.enabled,x==3?(LudoGame.soundMuted?"soff":"son"):names[x],assets);
				// userObject holds the label's Container, so the code below can tint the label
				// together with its button.
				option.userObject=UiUtils.addLabel(menuGroup,names[x],LudoGame.fontMedium,Color.WHITE,option.x+option.width*0.39f,option.y+option.height*0.525f,LudoGame.designWidth*0.05f,true,Touchable.disabled,false,2,"");
				if (x==3)
				{
					if (LudoGame.soundMuted)
					{
						option.name="soff";
						option.color.set(Color.GRAY);
						(((Container)option.userObject).actor).color.set(Color.GRAY);
						menuGroup.touchable=Touchable.childrenOnly;
					}
				}
			}
			menuGroup.addAction(UiUtils.sequence(UiUtils.scaleTo(1f,1f,0.35f,Interpolation.swingOut),UiUtils.run(new ScheduleListener(this,dialogBg))));
		}
	}
	/**
	 * Builds the result dialog once: it disables touch on the board and UI, hides the arrows,
	 * names the winner and updates the match counters. The dialog grows vertically from scaleY 0
	 * over 0.5 s, and then ResumeAction receives the backdrop.
	 */
	public void showGameOver()
	{
		if (dialogGroup==null)
		{
			if (!LudoGame.soundMuted)
				((AndroidSound)LudoGame.soundPass).play();
			menuOpen=true;
			boardGroup.touchable=Touchable.disabled;
			uiGroup.touchable=Touchable.disabled;
			dialogGroup=new Group();
			dialogGroup.setPosition(0f,0f);
			dialogGroup.scaleX=1f;
			dialogGroup.scaleY=0f;
			dialogGroup.setSize(LudoGame.designWidth,LudoGame.designHeight);
			dialogGroup.originX=dialogGroup.width/2f;
			dialogGroup.originY=dialogGroup.height/2f;
			stage.root.addActor(dialogGroup);
			Image trans=UiUtils.addImage(dialogGroup,LudoGame.assetFolder+"trans2.png",-LudoGame.designWidth*2f,-LudoGame.designHeight*2f,LudoGame.designWidth*4f,LudoGame.designHeight*4f,1f,1f,false,Touchable.disabled,assets);
			// The null checks let this run even if the arrows were never created.
			if (turnArrowRight!=null)
			{
				turnArrowRight.clearActions();
				turnArrowRight.visible=false;
			}
			if (turnArrowLeft!=null)
			{
				turnArrowLeft.clearActions();
				turnArrowLeft.visible=false;
			}
			UiUtils.addImage(dialogGroup,LudoGame.assetFolder+"dialogbox.png",LudoGame.designWidth*0.12f,LudoGame.designHeight*0.4f,LudoGame.designWidth*0.76f,LudoGame.designWidth*0.6f,1f,1f,true,Touchable.disabled,assets).name="refdtry";
			UiUtils.addImage(dialogGroup,LudoGame.assetFolder+"rectbox.png",LudoGame.designWidth*0.2f,LudoGame.designHeight*0.69f,LudoGame.designWidth*0.6f,LudoGame.designWidth*0.175f,1f,1f,true,Touchable.disabled,assets).name="refdtry";
			// Starts empty and takes the name of a piece whose rank is 0; if several have rank 0,
			// the highest seat's name wins.
			String winner="";
			for (byte x=0;x<pieces.length;x++)
				if (pieces[x]!=null)
				{
					if (pieces[x].rank==0)
						winner=pieces[x].playerName;
				}
			if (winner!=null)
				UiUtils.addSizedLabel(dialogGroup,(winner+" Won").toUpperCase(),LudoGame.fontNormal,Color.WHITE,LudoGame.designWidth*0.49f,LudoGame.designHeight*0.775f,LudoGame.designWidth*0.02f,LudoGame.designWidth*0.02f,true,Touchable.disabled,false,2).addAction(UiUtils.forever(UiUtils.sequence(UiUtils.fadeOut(0.15f),UiUtils.fadeIn(0.15f))));
			// The match counter rises with every game-over dialog, but savePreferences runs only
			// when the winner's name is "you", ignoring case.
			LudoGame.totalSnakeGames++;
			if (winner!=null&&"you".equalsIgnoreCase(winner))
			{
				LudoGame.snakeWins++;
				LudoGame.instance.savePreferences();
			}
			// The stars effect is handed to TileTouchListener together with the dialog.
			ParticleEmitter stars=UiUtils.addParticleEffect(dialogGroup,"particle/stars.p","particle/",LudoGame.designWidth*0.2f,LudoGame.designHeight*0.62f,3f,true);
			UiUtils.addSizedLabel(dialogGroup,"Total Matches",LudoGame.fontNormal,Color.WHITE,LudoGame.designWidth*0.375f,LudoGame.designHeight*0.665f,LudoGame.designWidth*0.02f,LudoGame.designWidth*0.02f,true,Touchable.disabled,false,2);
			UiUtils.addSizedLabel(dialogGroup,""+LudoGame.totalSnakeGames,LudoGame.fontNormal,Color.WHITE,LudoGame.designWidth*0.725f,LudoGame.designHeight*0.665f,LudoGame.designWidth*0.02f,LudoGame.designWidth*0.02f,true,Touchable.disabled,false,2);
			UiUtils.addSizedLabel(dialogGroup,"You Win",LudoGame.fontNormal,Color.WHITE,LudoGame.designWidth*0.375f,LudoGame.designHeight*0.6f,LudoGame.designWidth*0.02f,LudoGame.designWidth*0.02f,true,Touchable.disabled,false,2);
			UiUtils.addSizedLabel(dialogGroup,""+LudoGame.snakeWins,LudoGame.fontNormal,Color.WHITE,LudoGame.designWidth*0.725f,LudoGame.designHeight*0.6f,LudoGame.designWidth*0.02f,LudoGame.designWidth*0.02f,true,Touchable.disabled,false,2);
			String[] names=new String[] {"Home", "Replay"};
			for (byte x=0;x<names.length;x++)
			{
				// "Home" sits at 0.075W and "Replay" at 0.675W; the actor names are these strings.
				Actor option=UiUtils.addButton(dialogGroup,LudoGame.assetFolder+"dbtn.png",LudoGame.designWidth*0.075f+x*LudoGame.designWidth*0.60f,LudoGame.designHeight*0.375f,LudoGame.designWidth*0.25f,LudoGame.designWidth*0.12f,1f,true,Touchable.enabled,names[x],assets);
				option.userObject=UiUtils.addLabel(dialogGroup,names[x].toUpperCase(),LudoGame.fontMedium,Color.WHITE,option.x+option.width*0.4f,option.y+option.height*0.55f,LudoGame.designWidth*0.05f,true,Touchable.disabled,false,2,"");
			}
			dialogGroup.addListener(new TileTouchListener(this,stars));
			dialogGroup.addAction(UiUtils.sequence(UiUtils.scaleTo(1f,1f,0.5f,Interpolation.swingOut),UiUtils.run(new ResumeAction(this,trans))));
		}
	}

	/**
	 * Lays out the whole round in a fixed order. It computes the board geometry, loads the dice
	 * frames, adds the board, buttons and hint, then builds each seat. Next it picks the first
	 * seat and roll, places the dice and starts the first turn. Input is installed last.
	 */
	@Override
	public void show() 
	{
		Overlay drawingListener=LudoGame.instance.overlay;
		if (drawingListener!=null)
			drawingListener.setVisibility(false,true);
		// Centres the 10-cell board, 0.98W wide, vertically with a 0.04H lift. It then moves
		// boardTop down 9 cells so it ends at the bottom edge: 1069.2 − 635.04 = 434.16 for a
		// 720x1280 design.
		boardLeft=LudoGame.designWidth*0.01f;
		boardTop=LudoGame.designHeight-(LudoGame.designHeight-LudoGame.designWidth*1.05f)/2+LudoGame.designHeight*0.04f;
		cellSize=(LudoGame.designWidth-boardLeft*2)/10;
		boardTop=boardTop-cellSize*10+cellSize;
		(diceFrames=new TextureRegion[6])[0]=new TextureRegion(UiUtils.loadTexture(LudoGame.assetFolder+"spr0.png",assets));
		(diceFrames)[1]=new TextureRegion(UiUtils.loadTexture(LudoGame.assetFolder+"spr1.png",assets));
		(diceFrames)[2]=new TextureRegion(UiUtils.loadTexture(LudoGame.assetFolder+"spr2.png",assets));
		(diceFrames)[3]=new TextureRegion(UiUtils.loadTexture(LudoGame.assetFolder+"spr3.png",assets));
		(diceFrames)[4]=new TextureRegion(UiUtils.loadTexture(LudoGame.assetFolder+"spr4.png",assets));
		(diceFrames)[5]=new TextureRegion(UiUtils.loadTexture(LudoGame.assetFolder+"spr5.png",assets));
		// The background goes into backgroundGroup on uiStage, not on stage, so it renders behind
		// everything.
		UiUtils.addImage(backgroundGroup,LudoGame.assetFolder+LudoGame.backgroundPath,0f,0f,LudoGame.designWidth,LudoGame.designHeight,1f,1f,true,Touchable.disabled,assets);
		UiUtils.addImage(boardGroup,LudoGame.assetFolder+"boardsnake.jpg",boardLeft,boardTop,cellSize*10,cellSize*10,1f,1f,true,Touchable.disabled,assets);
		float topRowY=LudoGame.designHeight*0.89f;
		// The button names "back" and "end" are what ButtonListener on uiGroup receives.
		Actor menuIcon=UiUtils.addButton(this.uiGroup,LudoGame.assetFolder+"dbtn.png",LudoGame.designWidth*0.88f,LudoGame.designHeight*0.293f,LudoGame.designWidth*0.11f,LudoGame.designWidth*0.07f,1f,true,Touchable.enabled,"back",assets);
		menuIcon.userObject=UiUtils.addLabel(uiGroup,"Back",LudoGame.fontMini,Color.WHITE,menuIcon.x+menuIcon.width*0.26f,menuIcon.y+menuIcon.height*0.5f,0.05f*LudoGame.designWidth,true,Touchable.disabled,false,2,"");
		Image menuIcon2=UiUtils.addButton(this.uiGroup,LudoGame.assetFolder+"dbtn.png",LudoGame.designWidth*0.68f,LudoGame.designHeight*0.29f,LudoGame.designWidth*0.16f,LudoGame.designWidth*0.08f,1f,false,Touchable.enabled,"end",assets);
		endButton=menuIcon2;
		menuIcon2.userObject=UiUtils.addLabel(uiGroup,"Finish",LudoGame.fontMini,Color.WHITE,menuIcon2.x+menuIcon2.width*0.34f,menuIcon2.y+menuIcon2.height*0.48f,LudoGame.designWidth*0.05f,menuIcon2.visible,Touchable.disabled,false,2,"");
		bannerImage=UiUtils.addImage(uiGroup,LudoGame.assetFolder+"trans2.png",0f,LudoGame.designHeight*0.275f,LudoGame.designWidth,LudoGame.designWidth*0.12f,1f,true,Touchable.disabled,assets);
		String hint="Rolls 6 to start your player".toUpperCase();
		hintLabel=UiUtils.addSizedLabel(uiGroup,hint,LudoGame.fontMedium,Color.WHITE,LudoGame.designWidth*0.49f,bannerImage.y+LudoGame.designWidth*0.12f,LudoGame.designWidth*0.02f,LudoGame.designWidth*0.02f,true,Touchable.disabled,false,2);
		// Blinks the hint 10 times at 0.5 s per blink, about 5 s in all, and then runs
		// RefreshAction.
		hintLabel.addAction(UiUtils.sequence(UiUtils.repeat(10,UiUtils.sequence(UiUtils.alpha(0.3f,0.25f),UiUtils.alpha(0.9f,0.25f))),UiUtils.run(new RefreshAction(this))));
		// names of the players in seat order 0..3
		String rBottomName2="";
		String rBottomName="";
		String rTopName="";
		String lBottomName2="";
		nameLabels=new Label[LudoGame.playerCount];
		// pieceCountA sets how many leading seats are named "You" or "Player n"; the remaining
		// seats get Cpu names. A value outside the listed cases leaves the names empty.
		if (LudoGame.playerCount==2)
		{
			switch (LudoGame.pieceCountA)
			{
				case 1:{rBottomName2="You";rBottomName="Cpu";break;}
				case 2:{rBottomName2="You";rBottomName="Player 1";break;}
			}
		}
		else
			if (LudoGame.playerCount==3)
		{
			switch (LudoGame.pieceCountA)
			{
				case 1:{rBottomName2="You";rBottomName="Cpu 1";rTopName="Cpu 2";break;}
				case 2:{rBottomName2="You";rBottomName="Player 1";rTopName="Cpu";break;}
				case 3:{rBottomName2="You";rBottomName="Player 1";rTopName="Player 2";break;}
			}
		}
		else
		{
			switch (LudoGame.pieceCountA)
			{
				case 1:{rBottomName2="You";rBottomName="Cpu 1";rTopName="Cpu 2";lBottomName2="Cpu 3";break;}
				case 2:{rBottomName2="You";rBottomName="Player 1";rTopName="Cpu 1";lBottomName2="Cpu 2";break;}
				case 3:{rBottomName2="You";rBottomName="Player 1";rTopName="Player 2";lBottomName2="Cpu";break;}
				case 4:{rBottomName2="You";rBottomName="Player 1";rTopName="Player 2";lBottomName2="Player 3";break;}
			}
		}
		Image leftImageArrow=UiUtils.addImage(uiGroup,LudoGame.assetFolder+"turnar.png",LudoGame.designWidth*0.4f,LudoGame.designHeight*0.9f,LudoGame.designWidth*0.08f,LudoGame.designWidth*0.09f,1f,1f,false,Touchable.disabled,assets);
		turnArrowLeft=leftImageArrow;
		Image rightImageArrow=UiUtils.addImage(uiGroup,LudoGame.assetFolder+"turnar.png",LudoGame.designWidth*0.5f,LudoGame.designHeight*0.9f,LudoGame.designWidth*0.08f,LudoGame.designWidth*0.09f,1f,false,Touchable.disabled,assets,true,false);
		turnArrowRight=rightImageArrow;
		// Seat 0 is bottom-left, seat 1 top-left (top-right with two seats), seat 2 top-right and
		// seat 3 bottom-right. Every array here is playerCount long.
		if (LudoGame.playerCount==2)
		{
			tokenImages=new Image[LudoGame.playerCount];
			avatarImages=new Image[LudoGame.playerCount];
			pieces=new Piece[LudoGame.playerCount];
			float dim=cellSize*1.2f;
			tokenImages[0]=UiUtils.addImage(boardGroup,LudoGame.assetFolder+LudoGame.pieceImageNames[0],LudoGame.designWidth*0.2f,LudoGame.designHeight*0.16f,cellSize*2,cellSize*2,1f,1f,true,Touchable.disabled,assets);
			avatarImages[0]=UiUtils.addImage(boardGroup,LudoGame.assetFolder+"pic0.png",LudoGame.designWidth*0.04f,LudoGame.designHeight*0.195f,dim,dim,1f,1f,true,Touchable.disabled,assets);
			nameLabels[0]=UiUtils.addSizedLabel(boardGroup,rBottomName2.toUpperCase(),LudoGame.fontTiny,Color.WHITE,LudoGame.designWidth*0.085f,LudoGame.designHeight*0.2f,LudoGame.designWidth*0.02f,LudoGame.designWidth*0.02f,true,Touchable.disabled,false,2);
			// Pieces wait off the board in one row at 0.27H, spaced 1.1 cells apart by seat; seat
			// 3 starts at 0.02W plus 3.3 cells.
			pieces[0]=new Piece(boardGroup,LudoGame.instance.playerSprites[LudoGame.playerOrder[0]],rBottomName2,0,LudoGame.designWidth*0.02f+cellSize*1.1f*0f,LudoGame.designHeight*0.27f,cellSize*0.7f,cellSize*1.2f,1f,true,Touchable.disabled);
			tokenImages[1]=UiUtils.addImage(boardGroup,LudoGame.assetFolder+LudoGame.pieceImageNames[2],LudoGame.designWidth*0.61f,topRowY,cellSize*2,cellSize*2,1f,1f,true,Touchable.disabled,assets);
			avatarImages[1]=UiUtils.addImage(boardGroup,LudoGame.assetFolder+"pic1.png",LudoGame.designWidth*0.84f,LudoGame.designHeight*0.02f+topRowY,dim,dim,1f,1f,true,Touchable.disabled,assets);
			nameLabels[1]=UiUtils.addSizedLabel(boardGroup,rBottomName.toUpperCase(),LudoGame.fontTiny,Color.WHITE,LudoGame.designWidth*0.89f,LudoGame.designHeight*1.01f,LudoGame.designWidth*0.02f,LudoGame.designWidth*0.02f,true,Touchable.disabled,false,2);
			pieces[1]=new Piece(boardGroup,LudoGame.instance.playerSprites[LudoGame.playerOrder[2]],rBottomName,1,LudoGame.designWidth*0.02f+cellSize*1.1f*1f,LudoGame.designHeight*0.27f,cellSize*0.7f,cellSize*1.2f,1f,true,Touchable.disabled);
		}
		else
		{
			tokenImages=new Image[LudoGame.playerCount];
			avatarImages=new Image[LudoGame.playerCount];
			pieces=new Piece[LudoGame.playerCount];
			float dim=cellSize*1.2f;
			tokenImages[0]=UiUtils.addImage(boardGroup,LudoGame.assetFolder+LudoGame.pieceImageNames[0],LudoGame.designWidth*0.2f,LudoGame.designHeight*0.16f,cellSize*2,cellSize*2,1f,1f,true,Touchable.disabled,assets);
			avatarImages[0]=UiUtils.addImage(boardGroup,LudoGame.assetFolder+"pic0.png",LudoGame.designWidth*0.04f,LudoGame.designHeight*0.195f,dim,dim,1f,1f,true,Touchable.disabled,assets);
			nameLabels[0]=UiUtils.addSizedLabel(boardGroup,rBottomName2.toUpperCase(),LudoGame.fontTiny,Color.WHITE,LudoGame.designWidth*0.085f,LudoGame.designHeight*0.2f,LudoGame.designWidth*0.02f,LudoGame.designWidth*0.02f,true,Touchable.disabled,false,2);
			pieces[0]=new Piece(boardGroup,LudoGame.instance.playerSprites[LudoGame.playerOrder[0]],rBottomName2,0,LudoGame.designWidth*0.02f+cellSize*1.1f*0f,LudoGame.designHeight*0.27f,cellSize*0.7f,cellSize*1.2f,1f,true,Touchable.disabled);
			tokenImages[1]=UiUtils.addImage(boardGroup,LudoGame.assetFolder+LudoGame.pieceImageNames[1],LudoGame.designWidth*0.2f,topRowY,cellSize*2,cellSize*2,1f,1f,true,Touchable.disabled,assets);
			avatarImages[1]=UiUtils.addImage(boardGroup,LudoGame.assetFolder+"pic1.png",LudoGame.designWidth*0.04f,LudoGame.designHeight*0.02f+topRowY,dim,dim,1f,1f,true,Touchable.disabled,assets);
			nameLabels[1]=UiUtils.addSizedLabel(boardGroup,rBottomName.toUpperCase(),LudoGame.fontTiny,Color.WHITE,LudoGame.designWidth*0.085f,LudoGame.designHeight*1.01f,LudoGame.designWidth*0.02f,LudoGame.designWidth*0.02f,true,Touchable.disabled,false,2);
			pieces[1]=new Piece(boardGroup,LudoGame.instance.playerSprites[LudoGame.playerOrder[1]],rBottomName,1,LudoGame.designWidth*0.02f+cellSize*1.1f*1f,LudoGame.designHeight*0.27f,cellSize*0.7f,cellSize*1.2f,1f,true,Touchable.disabled);
			tokenImages[2]=UiUtils.addImage(boardGroup,LudoGame.assetFolder+LudoGame.pieceImageNames[2],LudoGame.designWidth*0.61f,topRowY,cellSize*2,cellSize*2,1f,1f,true,Touchable.disabled,assets);
			avatarImages[2]=UiUtils.addImage(boardGroup,LudoGame.assetFolder+"pic2.png",LudoGame.designWidth*0.84f,LudoGame.designHeight*0.02f+topRowY,dim,dim,1f,1f,true,Touchable.disabled,assets);
			nameLabels[2]=UiUtils.addSizedLabel(boardGroup,rTopName.toUpperCase(),LudoGame.fontTiny,Color.WHITE,LudoGame.designWidth*0.89f,LudoGame.designHeight*1.01f,LudoGame.designWidth*0.02f,LudoGame.designWidth*0.02f,true,Touchable.disabled,false,2);
			pieces[2]=new Piece(boardGroup,LudoGame.instance.playerSprites[LudoGame.playerOrder[2]],rTopName,2,LudoGame.designWidth*0.02f+cellSize*1.1f*2.0f,LudoGame.designHeight*0.27f,cellSize*0.7f,cellSize*1.2f,1f,true,Touchable.disabled);
			if (LudoGame.playerCount>3)
			{
				tokenImages[3]=UiUtils.addImage(boardGroup,LudoGame.assetFolder+LudoGame.pieceImageNames[3],LudoGame.designWidth*0.61f,LudoGame.designHeight*0.16f,cellSize*2,cellSize*2,1f,1f,true,Touchable.disabled,assets);
				avatarImages[3]=UiUtils.addImage(boardGroup,LudoGame.assetFolder+"pic3.png",LudoGame.designWidth*0.84f,LudoGame.designHeight*0.195f,dim,dim,1f,1f,true,Touchable.disabled,assets);
				nameLabels[3]=UiUtils.addSizedLabel(boardGroup,lBottomName2.toUpperCase(),LudoGame.fontTiny,Color.WHITE,LudoGame.designWidth*0.89f,LudoGame.designHeight*0.2f,LudoGame.designWidth*0.02f,LudoGame.designWidth*0.02f,true,Touchable.disabled,false,2);
				pieces[3]=new Piece(boardGroup,LudoGame.instance.playerSprites[LudoGame.playerOrder[3]],lBottomName2,3,LudoGame.designWidth*0.02f+cellSize*1.1f*3.0f,LudoGame.designHeight*0.27f,cellSize*0.7f,cellSize*1.2f,1f,true,Touchable.disabled);
			}
		}
		uiGroup.addListener(new ButtonListener(this));
		// The first turn goes to a random human seat in [0, pieceCountA). lastRoll is 1..6 and
		// chooses the "<n>.png" face shown at that seat's token.
		LudoGame.pendingMoves=LudoGame.random.nextInt(LudoGame.pieceCountA);
		LudoGame.lastRoll=LudoGame.random.nextInt(6)+1;
		Actor buttonImg=tokenImages[LudoGame.pendingMoves];
		animationImage=UiUtils.addImage(boardGroup,LudoGame.assetFolder+LudoGame.lastRoll+".png",buttonImg.x+cellSize*0.2f,buttonImg.y+cellSize*0.25f,cellSize*1.6f,cellSize*1.6f,1f,1f,true,Touchable.disabled,assets);
		animationImage.name="animation";
		// Six frames at 0.1 s each last 0.6 s, the same as the delay rollDice waits before
		// DiceRollFinisher.
		dice=new DiceRoller(boardGroup,diceFrames,0.1f,Animation.PlayMode.NORMAL,LudoGame.designWidth*0.5f-cellSize,LudoGame.designHeight*0.11f,cellSize*1.6f,cellSize*1.6f);
		dice.setPosition(animationImage.x,animationImage.y);
		// Passing false keeps the randomly chosen seat instead of advancing past it.
		moveCurrentPlayer(false);
		boardGroup.addListener(new AnimationTouchListener(this));
		// This screen comes first in the multiplexer, so keyDown sees keys before the stage. Since
		// keyDown returns false, the stage still gets them.
		UiUtils.input.setInputProcessor(new InputMultiplexer(new InputProcessor[] {this,stage}));
		UiUtils.input.setCatchBackKey(true);
	}
	/**
	 * Collects the unfinished pieces on the same cell as piece, with piece first when includeSelf
	 * is set. A lone piece returns to full size at the cell point; several pieces shrink and share
	 * the cell. An empty list changes nothing.
	 */
	public void arrangeSameTile(Piece piece,boolean includeSelf)
	{
		sameTilePieces.clear();
		if (includeSelf)
			sameTilePieces.add(piece);
		for (byte x=0;x<pieces.length;x++)
			if (!pieces[x].finished&&piece!=pieces[x]&&pieces[x].position==piece.position&&!sameTilePieces.contains(pieces[x]))
				sameTilePieces.add(pieces[x]);
		System.out.println(sameTilePieces.size()+" checking more than once "+sameTilePieces);
		if (sameTilePieces.size()==1)
		{
			Piece only=sameTilePieces.get(0);
			only.scaleX=1f;
			only.scaleY=1f;
			computeCellCenter(only.position);
			only.setPosition(cellCenter[0],cellCenter[1]);
		}
		else if (sameTilePieces.size()>1)
		{
			computeCellCenter(sameTilePieces.get(0).position);
			// shrink the pieces and spread them over the cell
			for (byte x=(byte)(sameTilePieces.size()-1);x>=0;x--)
			{
				Piece stacked=sameTilePieces.get(x);
				stacked.remove();
				boardGroup.addActor(stacked);
				float scale;
				if (sameTilePieces.size()==2)
					scale=0.6f;
				else
					scale=0.55f;
				stacked.scaleX=scale;
				stacked.scaleY=scale;
				float offset=0f;
				float posX=cellCenter[0]+(x%2!=0?cellSize*0.4f:0f);
				if (sameTilePieces.size()==2)
					offset=-cellSize*0.1f;
				stacked.setPosition(posX+offset,x/2*cellSize*0.5f+cellCenter[1]);
			}
		}
	}
	/**
	 * Cancels any running move and re-adds the piece so it draws above the other board actors. The
	 * steps then run one cell per 0.3 s. A finished piece keeps its current scale.
	 */
	public void movePiece(Piece piece,int steps)
	{
		piece.clearActions();
		piece.remove();
		boardGroup.addActor(piece);
		if (!piece.finished)
		{
			piece.scaleX=1f;
			piece.scaleY=1f;
		}
		// Each StepMoveTask is paired with a 0.3 wait; MoveEndTask then gets the dice's value, which
		// decides whether the seat rolls again.
		piece.addAction(UiUtils.sequence(UiUtils.repeat(steps,UiUtils.sequence(UiUtils.run(new StepMoveTask(this,piece)),UiUtils.delay(0.3f))),UiUtils.run(new MoveEndTask(this,piece,LudoGame.lastRoll))));
	}
	@Override
	public void render(float delta)
	{
		// Clears to opaque black, then acts both stages unless paused, and draws uiStage before
		// stage.
		UiUtils.gl.glClearColor(0f,0f,0f,1f);
		// colour buffer bit
		UiUtils.gl.glClear(AndroidGL20.GL_COLOR_BUFFER_BIT);
		if (!paused)
		{
			LudoGame.uiStage.act();
			stage.act();
		}
		LudoGame.uiStage.draw();
		stage.draw();
	}
	// redraws neighbours in the same row so overlapping pieces are drawn in column order
	public void updateDrawOrder(Piece piece)
	{
		// Finds unfinished pieces in the same row, one column either side. Re-adding the ahead
		// pieces, then piece, then the behind pieces stacks them so the behind ones draw on top.
		// For example, with piece in column 4, column 5 is drawn first and column 3 last. piece is
		// re-added only if a neighbour exists.
		piecesAhead.clear();
		piecesBehind.clear();
		for (byte x=0;x<pieces.length;x++)
		{
			if (!pieces[x].finished&&piece!=pieces[x])
			{
				if (pieces[x].row==piece.row&&pieces[x].column==piece.column+1&&!piecesAhead.contains(pieces[x]))
					piecesAhead.add(pieces[x]);
				if (pieces[x].row==piece.row&&pieces[x].column==piece.column-1&&!piecesBehind.contains(pieces[x]))
					piecesBehind.add(pieces[x]);
			}
		}
		for (byte x=0;x<piecesAhead.size();x++)
		{
			Piece ahead=piecesAhead.get(x);
			ahead.remove();
			boardGroup.addActor(ahead);
		}
		if (piecesAhead.size()>0||piecesBehind.size()>0)
		{
			piece.remove();
			boardGroup.addActor(piece);
		}
		for (byte x=0;x<piecesBehind.size();x++)
		{
			Piece behind=piecesBehind.get(x);
			behind.remove();
			boardGroup.addActor(behind);
		}
	}
	/**
	 * Glides the piece over 0.3 s with pow2Out to the point computeCellCenter gives for its
	 * position; the cellSize*0f term adds nothing.
	 */
	public void slideToCell(Piece piece)
	{
		computeCellCenter(piece.position);
		piece.addAction(UiUtils.moveTo(cellCenter[0],cellSize*0f+cellCenter[1],0.3f,Interpolation.pow2Out));
	}
	@Override
	public boolean keyDown(int keycode)
	{
		// back or escape key
		if (keycode==Input.Keys.BACK||keycode==Input.Keys.ESCAPE)
		{
			// menuOpen is also set by the game-over dialog, so the key opens nothing once the
			// round has ended.
			if (!menuOpen&&menuGroup==null)
			{
				menuOpen=true;
				showMenu();
			}
		}
		return false;
	}
	// rows alternate direction across the board
	public void computeCellCenter(int cell)
	{
		// Cells run 0..99 from the bottom row up: even rows go left to right and odd rows right to
		// left. For example, cell 13 is row 1 and column 6, so x is boardLeft + 6c + 0.15c. y is
		// boardTop + row*c, the bottom edge of the row, not its middle.
		int row=cell/10;
		float x;
		if (row%2==0)
			x=cell%10*cellSize+boardLeft;
		else
			x=9f*cellSize-cell%10*cellSize+boardLeft;
		cellCenter[0]=0.15f*cellSize+x;
		cellCenter[1]=row*cellSize+boardTop;
	}
	// ladder bottoms and the cell each one leads to
	public boolean checkLadder(int cell)
	{
		// Only eight cells are ladder bottoms; for example, cell 27 sets ladderEnd to 83. Every
		// other cell returns false and leaves ladderEnd as it was.
		int end;
		if (cell==3)
			end=13;
		else if (cell==8)
			end=30;
		else if (cell==19)
			end=37;
		else if (cell==27)
			end=83;
		else if (cell==39)
			end=58;
		else if (cell==50)
			end=66;
		else if (cell==62)
			end=80;
		else
		{
			if (cell!=70)
				return false;
			end=90;
		}
		ladderEnd=end;
		return true;
	}
	// snake heads and the cell each one leads to
	public boolean checkSnake(int cell)
	{
		// Only eight cells are snake heads; for example, cell 98 sets snakeEnd to 77. Every other
		// cell returns false and leaves snakeEnd as it was.
		int end;
		if (cell==16)
			end=6;
		else if (cell==53)
			end=33;
		else if (cell==61)
			end=18;
		else if (cell==63)
			end=59;
		else if (cell==86)
			end=23;
		else if (cell==92)
			end=72;
		else if (cell==94)
			end=74;
		else
		{
			if (cell!=98)
				return false;
			end=77;
		}
		snakeEnd=end;
		return true;
	}
	public boolean isWithinPieceCount(int player)
	{
		// True for seats below pieceCountA, the same seats that show() names "You" or "Player n".
		return player<LudoGame.pieceCountA;
	}
	@Override
	public void resize(int width,int height) 
	{
		// Updates the viewport without centring the camera, then pins the camera at (360, 640).
		stage.viewport.update(width,height,false);
		OrthographicCamera camera=stage.viewport.camera;
		camera.position.x=360f;
		camera.position.y=640f;
		camera.update();
	}
	@Override
	public void pause() 
	{
		paused=true;
	}
	@Override
	public void resume() 
	{
		paused=false;
	}
	@Override
	public void hide() 
	{
		// Clears actions before removing actors, so no queued ApplyTurnTask, StepMoveTask or other
		// run action fires after teardown.
		if (animationImage!=null)
		{
			animationImage.clearActions();
			animationImage.clearListeners();
			animationImage.remove();
			animationImage=null;
		}
		for (int x=0;x<pieces.length;x++)
		{
			if (pieces[x]!=null)
			{
				pieces[x].clearActions();
				pieces[x].clearListeners();
				pieces[x].remove();
				pieces[x]=null;
			}
		}
		if (boardGroup!=null)
			boardGroup.clearChildren();
		// Resets turnState and menuOpen; pieces keeps its length, with every entry set to null.
		turnState=0;
		menuOpen=false;
		if (boardGroup!=null)
		{
			boardGroup.clearChildren();
			boardGroup.remove();
		}
		if (dialogGroup!=null)
		{
			dialogGroup.clearChildren();
			dialogGroup.remove();
		}
		if (menuGroup!=null)
		{
			menuGroup.clearChildren();
			menuGroup.remove();
		}
		if (uiGroup!=null)
		{
			uiGroup.clearChildren();
			uiGroup.remove();
		}
		if (backgroundGroup!=null)
		{
			backgroundGroup.clearChildren();
			backgroundGroup.remove();
		}
	}
}
