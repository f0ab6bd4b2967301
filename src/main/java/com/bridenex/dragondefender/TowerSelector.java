/*
 * Shows a four-option tower build menu around a chosen map tile and turns a click on one option
 * into a placed tower. The owner must call setGameScreen, setMap and setTowerController, then
 * setTilePosition and setPosition, before setVisible(true). setPosition lays out four glow balls
 * as a 2x2 grid around the marker, with the tower icons centred in them and click circles on top
 * of them. draw renders the balls, icons, names and prices, and fades options that are not
 * allowed. onBallClicked passes a hit to buildNewTower, which charges the price, adds the tower to
 * the controller's list, tags the map cell and starts a grow-in animation on the stage.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.maps.tiled.tiles.StaticTiledMapTile;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bridenex.dragondefender.MainGameScreen.TowerType;

public class TowerSelector {


	/**
	 * Set only by setGameScreen, not by the constructor; draw, setPosition, onBallClicked,
	 * buildNewTower and setVisible(false) all dereference it.
	 */
	private  	MainGameScreen game;
	private 	TiledMap 			map;
	private	 	TowerController 	towerController;
	/**
	 * Tile chosen for the build; both are reset to 0 on hide, and 0,0 makes buildNewTower derive
	 * the cell from pixel coordinates instead.
	 */
	private 	int 				tileX, tileY;
	/**
	 * Most recently built tower, overwritten on each successful build.
	 */
	private 	Tower 				newTower;
	private 	AssetManager 		assetManager;
	private 	Texture 			textureTransparent;
	private 	Sound				build;
	
	private 	Image 	imgPosition;
	private 	Image 	imgBall1;
	private 	Image 	imgBall2;
	private 	Image 	imgBall3;
	private 	Image 	imgBall4;
	private 	Image 	imgBoltTower;
	private 	Image	imgSlowTower;
	private 	Image	imgFireTower;
	private 	Image 	imgIceTower;
	private 	Circle 	clickCircle1;
	private 	Circle 	clickCircle2;
	private		Circle  clickCircle3;
	private		Circle  clickCircle4;
	private 	boolean visible;
	
	/**
	 * Default instances used only to read each type's name, price and type for the menu labels and
	 * build costs.
	 */
	private 	SlowTower 	slowTowerDefault;
	private 	BoltTower 	boltTowerDefault;
	private 	FireTower 	fireTowerDefault;
	private 	IceTower 	iceTowerDefault;
	
	
	private 	String 		strBoltPrice;
	private 	String		strSlowPrice;
	private 	String		strFirePrice;
	private 	String		strIcePrice;
	
	
	private 	BitmapFont font;
	/**
	 * Font scales that make the height of "123" a quarter of a tile for prices and 0.16 of a tile
	 * for names.
	 */
	private 	float 		priceScale;
	private 	float 		nameScale;

	
	
	
	
	public TowerSelector(MainGameScreen g){
		
		assetManager = g.getAssetManager();
		this.textureTransparent = assetManager.get("textures/transparent-tile.png");
		build = g.getMusicHandler().getSoundAsset("sounds/build2.mp3");
		imgPosition = new Image(assetManager.get("textures/position-marker128.png", Texture.class));
		imgBall1 = new Image(assetManager.get("textures/glowcircle.png", Texture.class));
		imgBall2 = new Image(assetManager.get("textures/glowcircle.png", Texture.class));
		imgBall3 = new Image(assetManager.get("textures/glowcircle.png", Texture.class));
		imgBall4 = new Image(assetManager.get("textures/glowcircle.png", Texture.class));
				
		imgBoltTower = new Image(g.getTowerDef().towerTextureManager.getTowerTexture(TowerType.BoltTower, 1));
		imgSlowTower = new Image(g.getTowerDef().towerTextureManager.getTowerTexture(TowerType.SlowTower, 1));
		imgFireTower = new Image(g.getTowerDef().towerTextureManager.getTowerTexture(TowerType.FireTower, 1));
		imgIceTower = new Image(g.getTowerDef().towerTextureManager.getTowerTexture(TowerType.IceTower, 1));
		
		
		imgBall1.setSize(g.TILESIZE * 1.75f, g.TILESIZE * 1.75f);
		imgBall2.setSize(g.TILESIZE * 1.75f, g.TILESIZE * 1.75f);
		imgBall3.setSize(g.TILESIZE * 1.75f, g.TILESIZE * 1.75f);
		imgBall4.setSize(g.TILESIZE * 1.75f, g.TILESIZE * 1.75f);

		
		imgBoltTower.setSize(g.TILESIZE * 0.75f, g.TILESIZE * 0.75f);
		imgSlowTower.setSize(g.TILESIZE * 0.75f, g.TILESIZE * 0.75f);
		imgFireTower.setSize(g.TILESIZE * 0.75f, g.TILESIZE * 0.75f);
		imgIceTower.setSize(g.TILESIZE * 0.75f, g.TILESIZE * 0.75f);
		
		// Click areas for Balls:
		clickCircle1 = new Circle();
		clickCircle2 = new Circle();
		clickCircle3 = new Circle();
		clickCircle4 = new Circle();
		
		visible = false;
		

		slowTowerDefault = new SlowTower();
		boltTowerDefault = new BoltTower();
		fireTowerDefault = new FireTower();
		iceTowerDefault = new IceTower();

		strBoltPrice = boltTowerDefault.getPrice()+"$";
		strSlowPrice = slowTowerDefault.getPrice()+"$";
		strFirePrice = fireTowerDefault.getPrice()+"$";
		strIcePrice = iceTowerDefault.getPrice()+"$";
		
		font = new BitmapFont(Gdx.files.internal("levelfont.fnt"), false);
		font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		
		// The layout is measured at the fresh font's scale. With "123" 32 px high and TILESIZE 64,
		// the target is 16 px, so priceScale = 1 / (32 / 16) = 0.5.
		priceScale = 1 / (new GlyphLayout(font, "123").height / (g.TILESIZE * 0.25f));
		nameScale = 1 / (new GlyphLayout(font, "123").height / (g.TILESIZE * 0.16f));
		font.getData().setScale(nameScale);
				
		// Everything starts hidden until setVisible(true).
		imgBoltTower.setVisible(false);
		imgSlowTower.setVisible(false);
		imgFireTower.setVisible(false);
		imgIceTower.setVisible(false);
		imgBall1.setVisible(false);
		imgBall2.setVisible(false);
		imgBall3.setVisible(false);
		imgBall4.setVisible(false);
		
		
	}
	
	
	public void setGameScreen(MainGameScreen g){

		game = g;
	}
	
	public void setTowerController(TowerController t){
		
		towerController = t;
		
	}
	
	
	public void setMap(TiledMap m){
		
		map = m;
	}
	
	public void setTilePosition(int tx, int ty){
		
		tileX = tx; 
		tileY = ty;
		
	}


	/**
	 * Balls are placed first because the click circles and tower icons below read the balls' final
	 * coordinates.
	 */
	public void setPosition(float x, float y) {
		
		imgPosition.setPosition(x, y);
		
		setBallsXPos(x);
		setBallsYPos(y);
		
		
		
		//set Click-circles positions:
		
		clickCircle1.setPosition(imgBall1.getX()+imgBall1.getWidth()/2, imgBall1.getY()+imgBall1.getHeight()/2);
		clickCircle2.setPosition(imgBall2.getX()+imgBall2.getWidth()/2, imgBall2.getY()+imgBall2.getHeight()/2);
		clickCircle3.setPosition(imgBall3.getX()+imgBall3.getWidth()/2, imgBall3.getY()+imgBall1.getHeight()/2);
		clickCircle4.setPosition(imgBall4.getX()+imgBall4.getWidth()/2, imgBall4.getY()+imgBall2.getHeight()/2);
		
		// The radius is half the ball width, so each hit area is the circle inscribed in the
		// square ball image, 0.875 tiles across.
		clickCircle1.setRadius(imgBall1.getWidth()/2);
		clickCircle2.setRadius(imgBall2.getWidth()/2);
		clickCircle3.setRadius(imgBall3.getWidth()/2);
		clickCircle4.setRadius(imgBall4.getWidth()/2);
		
		
		//set Tower Button Positions:
		
		imgBoltTower.setPosition(	(imgBall1.getX() + (imgBall1.getWidth()-imgBoltTower.getWidth())/2), 
									imgBall1.getY() + (imgBall1.getHeight() - imgBoltTower.getHeight())/2 	);
		
		imgSlowTower.setPosition(	(imgBall2.getX() + (imgBall2.getWidth()-imgSlowTower.getWidth())/2), 
									imgBall2.getY() + (imgBall1.getHeight() - imgSlowTower.getHeight())/2 	);
		
		imgFireTower.setPosition(	(imgBall3.getX() + (imgBall3.getWidth()-imgFireTower.getWidth())/2),
									imgBall3.getY() + (imgBall1.getHeight()- imgFireTower.getHeight())/2	);

		imgIceTower.setPosition(	(imgBall4.getX() + (imgBall4.getWidth()-imgIceTower.getWidth())/2),
									imgBall4.getY() + (imgBall1.getHeight()- imgIceTower.getHeight())/2  	);
		
		
	}

	
	
	/**
	 * Draw order puts the balls at the back, the icons over them and the text on top.
	 */
	public void draw(SpriteBatch batch){
		
		if (visible){

			imgBall1.draw(batch, 1f);
			imgBall2.draw(batch, 1f);
			imgBall3.draw(batch, 1f);
			imgBall4.draw(batch, 1f);
			
			imgBoltTower.draw(batch, 1);
			imgSlowTower.draw(batch, 1);
			imgFireTower.draw(batch, 1);
			imgIceTower.draw(batch, 1);
			
			drawSelectorContents(boltTowerDefault, batch, imgBoltTower, strBoltPrice);
			drawSelectorContents(slowTowerDefault, batch, imgSlowTower, strSlowPrice);
			drawSelectorContents(fireTowerDefault, batch, imgFireTower, strFirePrice);
			drawSelectorContents(iceTowerDefault, batch, imgIceTower, strIcePrice);
		}
	}

    /**
     * Alpha is 1 when the player can afford the tower and 0.3 otherwise. With the tutorial on,
     * only the Bolt tower is at full alpha, whatever the money. The tint set on the icon here
     * applies on the icon's next draw, because draw has already drawn it this frame.
     */
    private void drawSelectorContents(Tower tower, SpriteBatch batch, Image img, String strPrice) {
        String strName = tower.getName();

        float alpha;
        if(game.getCurrentMoney() >=tower.getPrice()){
        	alpha = 1;
        	}
        else alpha = 0.3f;
        if(game.getTutorialHandler().isEnabled()){
        	if(tower.getType() == TowerType.BoltTower){
        		alpha = 1;
        	}else
        		alpha = 0.3f;
        	
        }
        
        font.setColor(0.75f, 0.75f, 0.75f, alpha);
        
    	//Name:
        font.getData().setScale(nameScale);
    	
    	// Centres the name horizontally over the icon using its measured width at name scale.
    	float x = img.getX()+(img.getWidth() - new GlyphLayout(font, strName).width)/2;
    	// BitmapFont draws downward from y, so adding the text height plus a 4% gap puts the name
    	// just above the icon.
    	float y = img.getY()+img.getHeight()+new GlyphLayout(font, strName).height+img.getHeight()*0.04f; 
    	font.draw(batch, tower.getName(), x, y);
    	
    	//Price:
    	font.getData().setScale(priceScale);
    	x = img.getX()+(img.getWidth() - new GlyphLayout(font, strPrice).width)/2;
    	// The price's top sits 4% of the icon height below the icon's bottom edge.
    	y = img.getY()-img.getHeight()*0.04f;
    	
    	// In tutorial mode the price turns white at the tutorial alpha, replacing the grey name
    	// colour.
    	if(game.getTutorialHandler().isEnabled()){
    		if(tower.getType() == TowerType.BoltTower){
    			img.setColor(1,1,1,1);
    			font.setColor(1,1,1,1);
    		}
    		else {
    			img.setColor(1,1,1,0.3f);
    			font.setColor(1,1,1,0.3f);
    		}
    		font.draw(batch, strPrice, x, y); 
    	}
    	else{
    		img.setColor(1,1,1,alpha);
    		font.setColor(1,1,1,alpha);
    		font.draw(batch, strPrice, x, y); 
    	}
    	
    }
	
	/**
	 * Besides the flag, each image's own visibility is toggled; hiding also clears the chosen
	 * tile.
	 */
	public void setVisible(boolean vis){
		
		visible = vis;
		
		if(vis == true){

			imgBoltTower.setVisible(true);
			imgSlowTower.setVisible(true);
			imgFireTower.setVisible(true);
			imgIceTower.setVisible(true);
			imgBall1.setVisible(true);
			imgBall2.setVisible(true);
			imgBall3.setVisible(true);
			imgBall4.setVisible(true);
		}		
		else{
			
			imgBoltTower.setVisible(false);
			imgSlowTower.setVisible(false);
			imgFireTower.setVisible(false);
			imgIceTower.setVisible(false);
			imgBall1.setVisible(false);
			imgBall2.setVisible(false);
			imgBall3.setVisible(false);
			imgBall4.setVisible(false);
		
			// Zeroing the tile makes a later build without a tile position fall back to
			// pixel-derived cells.
			tileY = 0;
			tileX = 0;
			
			if (game.getTowerSelector().isVisible())
				game.getTowerSelector().setVisible(false);
			
		
		}
		
		
	}
	
	
	public boolean isVisible(){
		
		return visible;
	}

	
	/**
	 * Returns true only when a ball took the click. The Bolt ball is always checked; the other
	 * three are checked only with the tutorial off. The tower is built at the marker's centre,
	 * half a tile in from its corner.
	 */
	public boolean onBallClicked(float x, float y){
		
		
			
		if(clickCircle1.contains(x, y)){
		
				buildNewTower(	boltTowerDefault.getPrice(), 
								TowerType.BoltTower, 
								1, 
								imgPosition.getX() + (game.TILESIZE/2), 
								imgPosition.getY() + (game.TILESIZE/2),
								tileX, tileY,
								true);
				
			
				return true; 
			
			}
		
		if(!game.getTutorialHandler().isEnabled()){
			
			if(clickCircle2.contains(x, y)){
				
				
				buildNewTower(	slowTowerDefault.getPrice(), 
								TowerType.SlowTower, 
								1, 
								imgPosition.getX() + (game.TILESIZE/2), 
								imgPosition.getY() + (game.TILESIZE/2),
								tileX, tileY,
								true);
						
					return true; 
				}
			
			if(clickCircle3.contains(x, y)){
				
				
				buildNewTower(	fireTowerDefault.getPrice(), 
								TowerType.FireTower, 
								1, 
								imgPosition.getX() + (game.TILESIZE/2), 
								imgPosition.getY() + (game.TILESIZE/2),
								tileX, tileY,
								true);
					
					return true; 
				}
			
			
			if(clickCircle4.contains(x, y)){
				
				
				buildNewTower(	iceTowerDefault.getPrice(), 
								TowerType.IceTower, 
								1, 
								imgPosition.getX() + (game.TILESIZE/2), 
								imgPosition.getY() + (game.TILESIZE/2),
								tileX, tileY,
								true);
					
					return true; 
				}
			
			}
		
		return false;
			
	}
	

	/**
	 * Does nothing if current money is below price. The price argument, not the tower's own price,
	 * is deducted. With manual set, the animation end notifies the tutorial, the build sound plays
	 * and the menu hides.
	 */
	public void buildNewTower(int price, TowerType type, int level, float x, float y, int tileXpos, int tileYpos, boolean manual){
		
		int towerType = 1;
		
		
		if (game.getCurrentMoney() >= price){
			
			// A transparent tile-sized region placed into map layer 1, so the cell can carry tower
			// properties.
			TextureRegion tr = new TextureRegion(textureTransparent, game.TILESIZE, game.TILESIZE);
			
					
			if (type == TowerType.BoltTower){
						newTower = new BoltTower(assetManager, level, x, y, game);
					
						newTower.setLevelImage();
						
						towerType = 1;
			}
			
			else if (type == TowerType.SlowTower){	
						newTower = new SlowTower(assetManager, level, x, y, game);
			
						newTower.setLevelImage();
						
						towerType = 2;
			}
			
			else if (type == TowerType.FireTower){	
				newTower = new FireTower(assetManager, level, x, y, game);

				newTower.setLevelImage();
				
				towerType = 3;
			
			} else if (type == TowerType.IceTower){	
				newTower = new IceTower(assetManager, level, x, y, game);

				newTower.setLevelImage();
				
				towerType = 4;
			}
			
			
			Cell cell = new Cell();
			cell.setTile(new StaticTiledMapTile(tr));
			
			int cellX, cellY;
			
			// Without a given tile position, the cell is derived from the pixel position.
			if (tileXpos == 0 && tileYpos == 0){
				// The cast applies to x before the integer division, e.g. x = 200.7 and TILESIZE
				// 64 give cellX 3.
				cellX = (int) x / game.TILESIZE;
				cellY = (int) y / game.TILESIZE;
			}
			else {
				cellX = tileXpos;
				cellY = tileYpos;
			}
			
			//Creates new decoration and places it in tile on map
			((TiledMapTileLayer)map.getLayers().get(1)).setCell(cellX, cellY, cell);
			//Tells selector that there's a tower on tile
			cell.getTile().getProperties().put("TowerPos", Integer.toString(0));
			// "Tower" stores the type code 1–4 set above; "Level" stores the built tower's level.
			cell.getTile().getProperties().put("Tower",	Integer.toString(towerType));
			cell.getTile().getProperties().put("Level", Integer.toString(newTower.getLevel()));
			
			
			// Stores new tower in towerArray in TowerController:
			int towerIndex = towerController.getTowerArray().size();
			// The size read before adding is the new tower's index, e.g. 3 existing towers give
			// index 3, which is stored on the cell as "TowerIndex".
			towerController.getTowerArray().add(newTower);

			
			cell.getTile().getProperties().put("TowerIndex", Integer.toString(towerIndex));
			
			// Bottom-centre origin and zero vertical scale make scaleTo(1, 1, 1) grow the tower
			// upward from its base over one second.
			newTower.img.setOrigin(newTower.img.getWidth()/2, 0);
			newTower.img.setScale(1,0);

			
			if (manual)
				newTower.img.addAction(Actions.sequence(Actions.scaleTo(1, 1, 1), 
						Actions.run(new Runnable(){
							@Override
							public void run () {
								// The tutorial is told only after the grow animation finishes.
								if(game.getTutorialHandler().isEnabled()){
									game.getTutorialHandler().setBuiltTower();
								}
							}
						})));
			
			
			else newTower.img.addAction(Actions.scaleTo(1, 1, 1));
			game.getStage().addActor(newTower.img);
			// Index 0 puts the tower behind the stage's other actors.
			newTower.img.setZIndex(0);
			
			game.setCurrentMoney(game.getCurrentMoney() - price);
			
			if (manual) {
				game.getMusicHandler().playSound(build);
				setVisible(false);
			}
			
		}
	}


	/**
	 * The lower row's top is at the tile's vertical middle (y + TILESIZE/2); if that would push it
	 * below 0, the row sits at 0. The upper row stacks directly above. With TILESIZE 64 and balls
	 * 112 high, y = 100 gives rows at 20 and 132, and y = 40 gives 0 and 112.
	 */
	private void setBallsYPos(float y) {

		float ball3y;
		float ball4y;

		
		if(y - imgBall4.getHeight() + game.TILESIZE/2 >= 0){
			ball3y = y - imgBall3.getHeight() + game.TILESIZE/2;
			ball4y = y - imgBall4.getHeight() + game.TILESIZE/2;
			
		}else{
			ball3y = 0;
			ball4y = 0;
		}
		
		float ball1y = ball3y + imgBall1.getHeight();
		float ball2y = ball4y + imgBall2.getHeight();
		
		
		imgBall1.setY(ball1y);
		imgBall2.setY(ball2y);
		imgBall3.setY(ball3y);
		imgBall4.setY(ball4y);
		
	}


	/**
	 * The left column's right edge is at x + TILESIZE/2, or the left column starts at x if that
	 * would go negative. Near the map's right edge both columns shift so the right column ends at
	 * x + TILESIZE. With TILESIZE 64 and balls 112 wide, x = 300 gives columns at 220 and 332.
	 */
	private void setBallsXPos(float x) {
		
		float ball1x;
		float ball2x;
		float ball3x;
		float ball4x;
		 
		if(x - imgBall1.getWidth() + game.TILESIZE/2 >=0){
			ball1x = x - imgBall1.getWidth() + game.TILESIZE/2;
			ball3x = x - imgBall1.getWidth() + game.TILESIZE/2;
		}
		else{
			ball1x = x;
			ball3x = x;
		}
		
		if(x + imgPosition.getWidth()-game.TILESIZE/2 <= game.getCurrentLevel().getMapWidthAsPixel()-game.TILESIZE*2){
			ball2x = ball1x + imgBall1.getWidth();
			ball4x = ball3x + imgBall3.getWidth();
		}
		else{
			ball2x = x + game.TILESIZE - imgBall1.getWidth();
			ball4x = x + game.TILESIZE - imgBall1.getWidth();
			ball1x = ball2x - imgBall1.getWidth();
			ball3x = ball4x - imgBall3.getWidth();
		}
		
		imgBall1.setX(ball1x);
		imgBall2.setX(ball2x);
		imgBall3.setX(ball3x);
		imgBall4.setX(ball4x);
	}

	/**
	 * Releases the font; called when the game screen is disposed.
	 */
	public void dispose() {
		// The font is loaded directly in the constructor rather than through the AssetManager, so
		// this class releases it.
		font.dispose();
	}
}
