/*
 * An empty type whose only shown use is as an ignored constructor parameter.
 */
package app.navigation.boostskills;

public class BoostSkillsPlaceholder {}
