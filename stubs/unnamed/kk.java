// Stands in for Compose runtime's Applier under its short name; Constraints holds it.
package unnamed;

public class kk extends Constraints {
}
