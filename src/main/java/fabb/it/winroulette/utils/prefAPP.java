package fabb.it.winroulette.utils;

/**
 * The ads state of the running app: ADS is 1 once the banner is switched on, ADS_Content the
 * HTML to show in it ("" until loaded).
 */
public class prefAPP {

    private static final prefAPP instance = new prefAPP();

    private volatile int ADS = 0;

    private volatile String ADS_Content = "";


    public static prefAPP getInstance() {
        return instance;
    }

    public int getADS() {
        return ADS;
    }

    public void setADS(int ADS) {
        this.ADS = ADS;
    }

    public String getADS_Content() {
        return ADS_Content;
    }

    public void setADS_Content(String ADS_Content) {
        this.ADS_Content = ADS_Content;
    }

}
