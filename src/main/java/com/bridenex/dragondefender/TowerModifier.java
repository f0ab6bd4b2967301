/*
 * Shows an upgrade/sell popup for a placed tower: two glowing balls stacked beside it, with plus
 * and minus icons and prices. Taps inside those balls become upgrades or sales. Callers supply the
 * screen, map, tower controller and tile. loadTower then finds the Tower through the tile's
 * TowerIndex property and builds the price strings, setPosition places images and tap circles, and
 * setVisible shows the popup. draw and drawShape render only while visible, and the click handlers
 * report whether a point was consumed. An upgrade rewrites the tile's properties and reloads
 * prices; a sale clears the cell, refunds money and hides the tower.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.tiles.StaticTiledMapTile;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * TowerModifier is a view which pops up for the tower at the selected tile.
 * It shows two balls: the upper ball upgrades the tower and shows the upgrade price,
 * the lower ball sells the tower and shows the selling price.
 * While it is visible, the TowerSelector of the MainGameScreen gets hidden.
 *
 */
public class TowerModifier {

    /**
     * The constructor uses its argument without storing it, so this field is set only by
     * setGameScreen. That call must come before setPosition, draw, setVisible or any click
     * handler.
     */
    private MainGameScreen game;
    private TiledMap map;
    /**
     * Cell coordinates in map layer 1, where the tower tiles live.
     */
    private int tileX;
    private int tileY;
    private TowerController towerController;
    private Tower tower;
    /**
     * Index into the controller's tower array, parsed from the tile's TowerIndex property.
     */
    private int towerIndex;
    /**
     * Cached by loadTower, so draw does not rebuild the strings each frame.
     */
    private String strTowerPriceUp;
    private String strTowerPriceDown;

    private AssetManager assetManager;
    private Sound build;
    private Image imgPosition;
    private Image imgTowerSelUp;
    private Image imgTowerSelDown;
    private Image imgPlus;
    private Image imgMinus;
    private BitmapFont font;
    private float priceScale;

    /**
     * Hit areas in the same coordinates passed to setPosition. Each is centred on a ball with a
     * radius of half the ball width.
     */
    private Circle clickCircleUp;
    private Circle clickCircleDown;

    /**
     * draw and drawShape check this flag, not the images' own actor visibility.
     */
    private boolean visible;

    public TowerModifier(MainGameScreen game)
    {
        this.assetManager = game.getAssetManager();
        this.build = game.getMusicHandler().getSoundAsset("sounds/build2.mp3");

        imgPosition = new Image(assetManager.get("textures/position-marker128.png", Texture.class));
        imgTowerSelUp = new Image(assetManager.get("textures/glowcircle.png", Texture.class));
        imgTowerSelDown = new Image(assetManager.get("textures/glowcircle.png", Texture.class));
        imgPlus = new Image(assetManager.get("textures/plus.png", Texture.class));
        imgMinus = new Image(assetManager.get("textures/minus.png", Texture.class));

        // Each ball is 1.75 tiles wide; for example, a 64-pixel tile gives a 112-pixel ball.
        imgTowerSelUp.setSize(game.TILESIZE*1.75f, game.TILESIZE*1.75f);
        imgTowerSelDown.setSize(game.TILESIZE*1.75f, game.TILESIZE*1.75f);

        font = new BitmapFont(Gdx.files.internal("levelfont.fnt"), false);
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // scale the price text to a quarter of a tile in height
        priceScale = 1f / (new GlyphLayout(font, "123").height / (game.TILESIZE * 0.25f));

        font.getData().setScale(priceScale);

        float scale;
        // Icons are half a ball wide, with height scaled by the same factor to keep the aspect
        // ratio. For a 112-pixel ball and a 128×128 icon, the scale is 56/128 = 0.4375, giving
        // 56×56.
        scale = (imgTowerSelUp.getWidth()*0.5f) / imgPlus.getWidth();
        imgPlus.setSize(imgTowerSelUp.getWidth()*0.5f,imgPlus.getHeight()*scale);
        scale = (imgTowerSelUp.getWidth()*0.5f) / imgMinus.getWidth();
        imgMinus.setSize(imgTowerSelUp.getWidth()*0.5f,imgMinus.getHeight()*scale);

        clickCircleUp = new Circle();
        clickCircleDown = new Circle();

        visible = false;

        // Fires only if imgPosition gets stage input; this class neither adds it to a stage nor
        // draws it.
        imgPosition.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.app.log("towerdef", "tower selector");
                TowerModifier.this.setVisible(false);
            }
        });

        // The balls start hidden to match visible = false.
        imgTowerSelUp.setVisible(false);
        imgTowerSelDown.setVisible(false);
    }

    public void setGameScreen(MainGameScreen gameScreen)
    {
        game = gameScreen;
    }

    public void setTowerController(TowerController towerController)
    {
        this.towerController = towerController;
    }

    public void setMap(TiledMap map)
    {
        this.map = map;
    }

    public void setTilePosition(int x, int y)
    {
        tileX = x;
        tileY = y;
    }

    /**
     * Needs setMap, setTowerController and setTilePosition first. The cell must exist and carry a
     * numeric TowerIndex, otherwise the lookup or parse throws.
     */
    public void loadTower()
    {
        // get tower index using tile
        TiledMapTileLayer.Cell cell = ((TiledMapTileLayer)map.getLayers().get(1)).getCell(tileX,tileY);
        String towerIndexStr = (String)cell.getTile().getProperties().get("TowerIndex");
        towerIndex = Integer.parseInt(towerIndexStr);
        tower = towerController.getTowerArray().get(towerIndex);

        // An upgrade is allowed only below both the tower's own maximum and the player's maximum.
        // draw and clickHandlerUp repeat this test.
        if(tower.getLevel() < tower.getMaxLevel() && tower.getLevel() < tower.getPlayerMaxLevel())
            strTowerPriceUp = tower.getPrice()+"$";
        else
            strTowerPriceUp = "MAX";


        strTowerPriceDown = tower.getSellingPrice()+"$";
    }

    /**
     * Balls are placed first because the icons and tap circles are computed from the balls' final
     * positions.
     */
    public void setPosition(float x, float y)
    {
        imgPosition.setPosition(x,y);
        setBallsYPos(y);
        setBallsXPos(x);

        // libGDX draws text downward from the given y. Raising each icon by half the text height
        // therefore centres the icon plus the price below it inside the ball: iconY = ballY +
        // (ballH − iconH + textH)/2.
        imgPlus.setPosition(imgTowerSelUp.getX()+(imgTowerSelUp.getWidth()-imgPlus.getWidth())/2, imgTowerSelUp.getY()+(imgTowerSelUp.getHeight()-imgPlus.getHeight()+new GlyphLayout(font, "123").height)/2);
        imgMinus.setPosition(imgTowerSelDown.getX()+(imgTowerSelDown.getWidth()-imgMinus.getWidth())/2, imgTowerSelDown.getY()+(imgTowerSelDown.getHeight()-imgMinus.getHeight()+new GlyphLayout(font, "123").height)/2);

        // move clickcircle of balls to respective positions
        clickCircleUp.setPosition(imgTowerSelUp.getX() + imgTowerSelUp.getWidth()/2, imgTowerSelUp.getY() + imgTowerSelUp.getHeight()/2);
        clickCircleDown.setPosition(imgTowerSelDown.getX() + imgTowerSelDown.getWidth()/2, imgTowerSelDown.getY() + imgTowerSelDown.getHeight()/2);
        clickCircleUp.setRadius(imgTowerSelUp.getWidth()/2);
        clickCircleDown.setRadius(imgTowerSelDown.getWidth()/2);
    }

    public void draw(SpriteBatch batch)
    {
        if(visible)
        {
            imgTowerSelUp.draw(batch, 1.0f);
            imgTowerSelDown.draw(batch, 1.0f);
            imgPlus.draw(batch,1.0f);
            imgMinus.draw(batch,1.0f);

            // draw upgrade price on upper ball
            float x;
            float y;

            // Centres the price horizontally under the icon, with its top at the icon's bottom
            // edge.
            x = imgPlus.getX()+(imgPlus.getWidth()-new GlyphLayout(font, strTowerPriceUp).width)/2;
            y = imgPlus.getY();
            // The icon and price drop to 30% alpha when an upgrade is not allowed or the player
            // cannot afford it. Colours persist, so they are set again every frame.
            if(tower.getLevel() < tower.getMaxLevel() && tower.getLevel() < tower.getPlayerMaxLevel()) {
                if (game.getCurrentMoney() < tower.getPrice()) {
                    imgPlus.setColor(1,1,1,0.3f);
                    font.setColor(1,1,1,0.3f);
                } else {
                    imgPlus.setColor(1,1,1,1);
                    font.setColor(1,1,1,1);
                }
            } else {
                imgPlus.setColor(1,1,1,0.3f);
                font.setColor(1,1,1,0.3f);
            }

            font.draw(batch, strTowerPriceUp, x, y);

            // draw selling price on lower ball
            x = imgMinus.getX()+(imgMinus.getWidth()-new GlyphLayout(font, strTowerPriceDown).width)/2;
            y = imgMinus.getY();
            // Full alpha is restored because the font still holds the colour from the upgrade
            // branch.
            font.setColor(1,1,1,1);
            font.draw(batch, strTowerPriceDown, x, y);
        }
    }

    public void drawShape(ShapeRenderer shapeRenderer)
    {
        if(visible)
        {
            // Draws the tower's range as a translucent filled circle. It begins and ends its own
            // batch, so the caller must not already have the renderer begun.
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(new Color(0,0.8f,0,0.3f));
            shapeRenderer.circle(
                tower.circle.x,
                tower.circle.y,
                tower.getRadius());
            shapeRenderer.end();
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if(visible)
        {
            imgTowerSelUp.setVisible(true);
            imgTowerSelDown.setVisible(true);

            // Showing the popup hides the TowerSelector; hiding the popup does not bring the
            // selector back.
            if(game.getTowerSelector().isVisible())
                game.getTowerSelector().setVisible(false);
        }
        else
        {
            imgTowerSelUp.setVisible(false);
            imgTowerSelDown.setVisible(false);
        }
    }

    public boolean isVisible()
    {
        return visible;
    }

    public boolean onClickHandlerUp(float x, float y) {
        boolean leaveLoop = false;

        // The handler runs for any tap inside the circle, so a tap on a MAX or unaffordable ball
        // still returns true and is consumed.
        if(clickCircleUp.contains(x,y) == true)
        {
            clickHandlerUp();

            // click handles -> leave loop and balls
            leaveLoop = true;
        }
        return leaveLoop;
    }


    public boolean onClickHandlerDown(float x, float y) {
        boolean leaveLoop = false;

        if(clickCircleDown.contains(x,y) == true)
        {
            clickHandlerSell();

            // click handles -> leave loop and balls
            leaveLoop = true;
        }

        return leaveLoop;
    }

    private void clickHandlerUp() {
        // if tower upgrade is allowed
        if(tower.getLevel() < tower.getMaxLevel() && tower.getLevel() < tower.getPlayerMaxLevel())
        {
            // check if have enough money
            if(game.getCurrentMoney() >= tower.getPrice()) {
                // cells with calculated position
                TiledMapTileLayer.Cell cell;
                // textures
                Texture textureTransparent;
                TextureRegion tr;
                String towerType = "";


                // replace the tile image with a transparent tile
                textureTransparent = assetManager.get("textures/transparent-tile.png");
                cell = ((TiledMapTileLayer) map.getLayers().get(1)).getCell(tileX, tileY);
                tr = new TextureRegion(textureTransparent, game.TILESIZE, game.TILESIZE);
                cell.setTile(new StaticTiledMapTile(tr));

                // The current level's price is charged before the level rises. For example, 200
                // money and a price of 50 leave 150.
                game.setCurrentMoney(game.getCurrentMoney() - tower.getPrice());

                // increase level
                this.tower.increaseLevel();

                // change image after upgrade
                if (tower.getType() == MainGameScreen.TowerType.BoltTower) {

                    // BoltTower
                    tower.setLevelImage();
                    // Tower type codes 1–4 go into the tile's Tower property; an unmatched type
                    // leaves "" and keeps the old image.
                    towerType = "1";
                } else if (tower.getType() == MainGameScreen.TowerType.SlowTower) {
                    // SlowTower
                    tower.setLevelImage();
                    towerType = "2";
                } else if (tower.getType() == MainGameScreen.TowerType.FireTower) {
                    // FireTower
                    tower.setLevelImage();
                    towerType = "3";
                } else if (tower.getType() == MainGameScreen.TowerType.IceTower) {
                    // IceTower
                    tower.setLevelImage();
                    towerType = "4";
                }
                // play build sound
                game.getMusicHandler().playSound(build);

                // set new property with raised level
                cell.getTile().getProperties().put("TowerPos", Integer.toString(0));
                cell.getTile().getProperties().put("Tower", towerType);
                cell.getTile().getProperties().put("Level", Integer.toString(tower.getLevel()));
                // Writing TowerIndex back lets the loadTower call below, and later taps, find the
                // tower again.
                cell.getTile().getProperties().put("TowerIndex", Integer.toString(towerIndex));

                // prices and type must be updated
                loadTower();
            }
        }
    }

    private void clickHandlerSell() {
        // remove tower from tiled map
        ((TiledMapTileLayer)map.getLayers().get(1)).setCell(tileX,tileY,null);

        // Refunds the selling price. The tower stays in the array at its index, so the indices
        // stored in other tiles remain valid.
        game.setCurrentMoney(game.getCurrentMoney() + tower.getSellingPrice());

        // remove image from stage and set visible to false
        game.getStage().getRoot().removeActor(tower.img);
        towerController.getTowerArray().get(towerIndex).setVisible(false);
    }

    // set tower selector (ball1 and ball2) x position
    private void setBallsXPos(float x) {
        // Centres the balls over the marker when they fit between 0 and the map width minus one
        // tile. For example, a 64-wide marker at x = 100 with 112-wide balls gives 100 + 32 − 56 =
        // 76.
        float ball1x;
        float ball2x;

        // center
        if(imgPosition.getWidth()/2 + x - imgTowerSelUp.getWidth()/2 >= 0 &&
                (imgPosition.getWidth()/2 + x + imgTowerSelUp.getWidth()/2 <= game.getCurrentLevel().getMapWidthAsPixel()-game.TILESIZE))
        {
            ball1x = imgPosition.getWidth()/2 + x - imgTowerSelUp.getWidth()/2;
            ball2x = ball1x;
            imgTowerSelUp.setX(ball1x);
            imgTowerSelDown.setX(ball2x);
        }
        // if position goes exceed at right side of screen -> move left instead
        else if(imgPosition.getWidth()/2 + x - imgTowerSelUp.getWidth()/2 >= 0)
        {
            // Overflow on the right aligns the balls' right edge with the tile's right edge. For
            // example, x = 900, tile 64, ball 112 gives 852.
            ball1x = game.TILESIZE + x - imgTowerSelUp.getWidth();
            ball2x = ball1x;
            imgTowerSelUp.setX(ball1x);
            imgTowerSelDown.setX(ball2x);
        }
        // if position goes exceed at left side of screen -> move right instead
        else
        {
            // Overflow on the left puts the balls' left edge at the marker's x.
            ball1x = x;
            ball2x = x;
            imgTowerSelUp.setX(ball1x);
            imgTowerSelDown.setX(ball2x);
        }
    }

    // set tower selector (ball1 and ball2) y position
    private void setBallsYPos(float y) {
        float ball1y;
        float ball2y;

        if(y - imgTowerSelDown.getHeight() >= 0)
        {
            ball2y = y - imgTowerSelDown.getHeight();
            // With balls of equal height this equals y plus the marker height, so the upper ball
            // sits on top of the marker. For example, y = 200, marker 64, ball 112 gives lower 88
            // and upper 264.
            ball1y = imgPosition.getHeight() + ball2y + imgTowerSelUp.getHeight();

            if(imgPosition.getHeight() + y + imgTowerSelUp.getHeight() <= game.getCurrentLevel().getMapHeightAsPixel())
            {
                imgTowerSelUp.setY(ball1y);
                imgTowerSelDown.setY(ball2y);
            } else {
                // if position goes exceed at top side of map -> keep upper ball at the top edge
                ball1y = game.getCurrentLevel().getMapHeightAsPixel() - imgTowerSelUp.getHeight();
                ball2y = y - imgTowerSelDown.getHeight();

                imgTowerSelUp.setY(ball1y);
                imgTowerSelDown.setY(ball2y);
            }
        }
        // if position goes exceed at bottom side of screen -> move up instead
        else
        {
            // Near the bottom edge, both balls stack above the marker. For example, y = 50 with a
            // 64 marker and 112 balls gives lower 114 and upper 226.
            ball2y = y + imgPosition.getHeight();
            ball1y = ball2y + imgTowerSelDown.getHeight();

            imgTowerSelUp.setY(ball1y);
            imgTowerSelDown.setY(ball2y);
        }
    }

    /**
     * Releases the font; called when the game screen is disposed.
     */
    public void dispose() {
        // Only the font is released here; the images' textures belong to the asset manager.
        font.dispose();
    }
}
