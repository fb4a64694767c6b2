package com.Data.business.bandhu.Retrofit_models;

/**
 * A member of a state office-bearer group: the same record as a district PST entry.
 */
public class StateMemberData extends DistrictPSTdata {
}
