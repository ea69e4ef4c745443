package fabb.it.winroulette.datamodel;

/**
 * A drawn roulette number, shown through the drawable of its RouletteResource.
 */
public class RouletteNumber {

    private int resourceId;

    public RouletteNumber(int numero) {
        // Each RouletteResource's ordinal equals its number.
        resourceId = RouletteResource.values()[numero].getResourceid();
    }

    public int getResourceId() {
        return resourceId;
    }

}
