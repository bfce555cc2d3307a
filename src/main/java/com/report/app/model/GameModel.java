package com.report.app.model;

/**
 * One tile of the game hub: which game it opens, its picture and its name.
 */
public class GameModel {

    /** The games of the hub, one dialog each. */
    public enum TYPE {
        TICKET, FORTUNE, SPIN, MATCH, SCRATCH
    }

    private final TYPE type;
    private final int gameImage;
    private final String gameName;

    public GameModel(TYPE type, int gameImage, String gameName) {
        this.type = type;
        this.gameImage = gameImage;
        this.gameName = gameName;
    }

    public TYPE getType() {
        return type;
    }

    public int getGameImage() {
        return gameImage;
    }

    public String getGameName() {
        return gameName;
    }
}
