/*
 * Stores per-user state: reward and purchase flags, the last username, a list of pending
 * BuyCoinModel purchases, spin count, spend and win totals, warning count and daily-reward coin
 * total. No field carries @SerializedName, so any JSON mapping uses the Java field names, and no
 * method computes anything; callers read and set each value directly.
 */
package com.report.app.model.server;

import com.report.app.model.BuyCoinModel;

import java.util.List;

public class UserInformationModel {

	/**
	 * The Boolean fields are boxed and start null, not false; unboxing one, as in if
	 * (getGot100()), throws NullPointerException until it has been set.
	 */
	private Boolean got100;
	private Boolean gotSurprise;
	private String lastUsername;
	/**
	 * Null until setPendingPurchaseList is called; the setter stores the caller's list itself, so
	 * later changes to that list show here.
	 */
	private List<BuyCoinModel> pendingPurchaseList;
	private Boolean showRatePage;
	/**
	 * The int counters start at 0 and accept any value, including negatives; nothing here bounds
	 * or increments them.
	 */
	private int spinCount;
	private int totalSpend;
	private int totalWin;
	private Boolean userDailyRewardTicketUsed;
	private Boolean userPurchaseBombPacket;
	private Boolean userPurchaseLivePacket;
	private int warningCount;
	private int dailyRewardTotalEarnCoin;

	public int getDailyRewardTotalEarnCoin() {
		return dailyRewardTotalEarnCoin;
	}

	public Boolean getGot100() {
		return got100;
	}

	public Boolean getGotSurprise() {
		return gotSurprise;
	}

	public String getLastUsername() {
		return lastUsername;
	}

	public List<BuyCoinModel> getPendingPurchaseList() {
		return pendingPurchaseList;
	}

	public Boolean getShowRatePage() {
		return showRatePage;
	}

	public int getSpinCount() {
		return spinCount;
	}

	public int getTotalSpend() {
		return totalSpend;
	}

	public int getTotalWin() {
		return totalWin;
	}

	public Boolean getUserDailyRewardTicketUsed() {
		return userDailyRewardTicketUsed;
	}

	public Boolean getUserPurchaseBombPacket() {
		return userPurchaseBombPacket;
	}

	public Boolean getUserPurchaseLivePacket() {
		return userPurchaseLivePacket;
	}

	public int getWarningCount() {
		return warningCount;
	}

	public void setDailyRewardTotalEarnCoin(int dailyRewardTotalEarnCoin) {
		this.dailyRewardTotalEarnCoin = dailyRewardTotalEarnCoin;
	}

	public void setGot100(Boolean got100) {
		this.got100 = got100;
	}

	public void setGotSurprise(Boolean gotSurprise) {
		this.gotSurprise = gotSurprise;
	}

	public void setLastUsername(String lastUsername) {
		this.lastUsername = lastUsername;
	}

	public void setPendingPurchaseList(List<BuyCoinModel> pendingPurchaseList) {
		this.pendingPurchaseList = pendingPurchaseList;
	}

	public void setShowRatePage(Boolean showRatePage) {
		this.showRatePage = showRatePage;
	}

	public void setSpinCount(int spinCount) {
		this.spinCount = spinCount;
	}

	public void setTotalSpend(int totalSpend) {
		this.totalSpend = totalSpend;
	}

	public void setTotalWin(int totalWin) {
		this.totalWin = totalWin;
	}

	public void setUserDailyRewardTicketUsed(Boolean userDailyRewardTicketUsed) {
		this.userDailyRewardTicketUsed = userDailyRewardTicketUsed;
	}

	public void setUserPurchaseBombPacket(Boolean userPurchaseBombPacket) {
		this.userPurchaseBombPacket = userPurchaseBombPacket;
	}

	public void setUserPurchaseLivePacket(Boolean userPurchaseLivePacket) {
		this.userPurchaseLivePacket = userPurchaseLivePacket;
	}

	public void setWarningCount(int warningCount) {
		this.warningCount = warningCount;
	}
}
