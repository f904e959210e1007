/*
 * Single-method factory that turns a PlayerSpec into a PlayerHandle.
 */
package unnamed;

public interface PlayerFactory {
    PlayerHandle create(PlayerSpec initialPositionMs);
}
