/*
 * Holds fixed sample offer data as static parallel arrays, with the arrays read at the same index
 * for one offer.
 */
package com.Data.business.bandhu.mybb;

public class Ourdata_ActiveOffer {


    /**
     * offer_desc and picturepath have six entries, while category, valid and status have three.
     * Only indices 0 to 2 exist in every array.
     */
    public static String[] offer_desc = {

            "sam carter",
            "Lee morgan",
            "Rafi",
            "sam carter",
            "Lee morgan",
            "Rafi"

    };

    public static String[] category={

            "ELectronics/Home Appliance",
            "ELectronics/Home Appliance",
            "Dress"

    };

    public static int[] picturepath={

            R.drawable.member1,
            R.drawable.member2,
            R.drawable.member3,
            R.drawable.member1,
            R.drawable.member2,
            R.drawable.member3

    };

    /**
     * Day-month-year strings, kept as text and not parsed here.
     */
    public static String[] valid={

            "31-10-2018",
            "02-02-2018",
            "07-06-2018"

    };
    public static String[] status={

            "closed",
            "closed",
            "closed"

    };
}
