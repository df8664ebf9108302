// Stand-in for HMS's signed-in game player (HMS is not served).
package com.huawei.hms.support.api.entity.game;

public class GameUserData {
	private final String displayName, playerId, gameAuthSign, ts;
	private final Integer isAuth, playerLevel;

	public GameUserData(String displayName, String playerId, Integer isAuth, Integer playerLevel, String gameAuthSign, String ts) {
		this.displayName = displayName;
		this.playerId = playerId;
		this.isAuth = isAuth;
		this.playerLevel = playerLevel;
		this.gameAuthSign = gameAuthSign;
		this.ts = ts;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getPlayerId() {
		return playerId;
	}

	/** 1: a full login; 0: a quick one. */
	public Integer getIsAuth() {
		return isAuth;
	}

	public Integer getPlayerLevel() {
		return playerLevel;
	}

	public String getGameAuthSign() {
		return gameAuthSign;
	}

	public String getTs() {
		return ts;
	}
}
