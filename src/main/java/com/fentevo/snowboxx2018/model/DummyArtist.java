/*
 * Declares an empty class with no fields, constructors or methods, so it carries no data or
 * behaviour.
 */
package com.fentevo.snowboxx2018.model;

public class DummyArtist {
}
