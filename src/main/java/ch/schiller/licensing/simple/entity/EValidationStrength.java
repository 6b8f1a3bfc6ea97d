/*
 * Two validation levels, Weak and Strong, with no data or behavior attached.
 */
package ch.schiller.licensing.simple.entity;

/**
 * Validation type.
 */
public enum EValidationStrength {
    Weak,
    Strong,
}
