/*
 * Holds a user's in-game balances (lives, skips, coins and points) plus a refill time, a premium
 * flag and a list of lifelines, mapped to JSON by Gson through each field's SerializedName key.
 * Every field starts as null to mean "absent". The chaining methods return this so an instance can
 * be built in one expression, while the setters do the same assignments without returning
 * anything. equals, hashCode and toString all walk the same seven fields, so a new field has to be
 * added to all three to keep them consistent.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserResources {

    @SerializedName("lives")
    private Integer lives = null;
    
    @SerializedName("skips")
    private Integer skips = null;
    
    @SerializedName("coins")
    private Integer coins = null;
    
    @SerializedName("points")
    private Integer points = null;
    
    /**
     * Declared Long rather than Integer, unlike the counters above; nothing in this class gives it
     * a unit or a reference point.
     */
    @SerializedName("refillAt")
    private Long refillAt = null;
    
    @SerializedName("isPremium")
    private Boolean isPremium = null;
    
    /**
     * Stays null until it is set or until the first addLifelinesItem call, so code reading it must
     * handle a null list as well as an empty one.
     */
    @SerializedName("lifelines")
    private List<UserLifeline> lifelines = null;
    
    public UserResources lives(Integer lives) {
        this.lives = lives;
        return this;
    }
    
    /**
     * Creates an ArrayList only on first use and then appends to it. Because it appends to
     * whatever list is stored, a list handed in earlier through lifelines or setLifelines is
     * changed in place, and a null argument is added as a null entry.
     */
    public UserResources addLifelinesItem(UserLifeline lifelinesItem) {
        if (this.lifelines == null) {
            this.lifelines = new ArrayList<>();
        }
        this.lifelines.add(lifelinesItem);
        return this;
    }
    
    public UserResources coins(Integer coins) {
        this.coins = coins;
        return this;
    }
    
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || UserResources.class != o.getClass()) {
            return false;
        }
        UserResources userResources = (UserResources) o;
        // The lifelines are compared with List.equals, so two instances match only if their lists
        // hold equal items in the same order; a null list and an empty list do not match.
        return Objects.equals(lives, userResources.lives) &&
                Objects.equals(skips, userResources.skips) &&
                Objects.equals(coins, userResources.coins) &&
                Objects.equals(points, userResources.points) &&
                Objects.equals(refillAt, userResources.refillAt) &&
                Objects.equals(isPremium, userResources.isPremium) &&
                Objects.equals(lifelines, userResources.lifelines);
    }
    
    /**
     * Get coins
     *
     * @return coins
     **/
    public Integer getCoins() {
        return coins;
    }
    
    /**
     * Get lifelines
     *
     * @return lifelines
     **/
    public List<UserLifeline> getLifelines() {
        return lifelines;
    }
    
    /**
     * Number of lives available
     *
     * @return lives
     **/
    public Integer getLives() {
        return lives;
    }
    
    /**
     * Number of points
     *
     * @return points
     **/
    public Integer getPoints() {
        return points;
    }
    
    /**
     * Get refillAt
     *
     * @return refillAt
     **/
    public Long getRefillAt() {
        return refillAt;
    }
    
    /**
     * Number of skips available
     *
     * @return skips
     **/
    public Integer getSkips() {
        return skips;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, keeping equal objects at equal hash
        // codes; the list's hash changes whenever its items change.
        return Objects.hash(lives, skips, coins, points, refillAt, isPremium, lifelines);
    }
    
    /**
     * Get isPremium
     *
     * @return isPremium
     **/
    public Boolean isIsPremium() {
        // Returns the boxed value, so a caller using it directly as a condition gets a
        // NullPointerException when the flag was never set.
        return isPremium;
    }
    
    public UserResources isPremium(Boolean isPremium) {
        this.isPremium = isPremium;
        return this;
    }
    
    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here, and items added here show up in the caller's list.
     */
    public UserResources lifelines(List<UserLifeline> lifelines) {
        this.lifelines = lifelines;
        return this;
    }
    
    public UserResources points(Integer points) {
        this.points = points;
        return this;
    }
    
    public UserResources refillAt(Long refillAt) {
        this.refillAt = refillAt;
        return this;
    }
    
    public void setCoins(Integer coins) {
        this.coins = coins;
    }
    
    public void setIsPremium(Boolean isPremium) {
        this.isPremium = isPremium;
    }
    
    public void setLifelines(List<UserLifeline> lifelines) {
        this.lifelines = lifelines;
    }
    
    public void setLives(Integer lives) {
        this.lives = lives;
    }
    
    public void setPoints(Integer points) {
        this.points = points;
    }
    
    public void setRefillAt(Long refillAt) {
        this.refillAt = refillAt;
    }
    
    public void setSkips(Integer skips) {
        this.skips = skips;
    }
    
    public UserResources skips(Integer skips) {
        this.skips = skips;
        return this;
    }
    
    @Override
    public String toString() {
        // The lifelines line uses the list's own toString, and toIndentedString pushes any line
        // breaks inside the item output over by four spaces.
        return "class UserResources {\n" +
                "    lives: " + toIndentedString(lives) + "\n" +
                "    skips: " + toIndentedString(skips) + "\n" +
                "    coins: " + toIndentedString(coins) + "\n" +
                "    points: " + toIndentedString(points) + "\n" +
                "    refillAt: " + toIndentedString(refillAt) + "\n" +
                "    isPremium: " + toIndentedString(isPremium) + "\n" +
                "    lifelines: " + toIndentedString(lifelines) + "\n" +
                "}";
    }
}
