package com.zalteto.myfamous.models.check_in.search;

/**
 * One place candidate of a check-in search; nothing reads its contents.
 */
public class Candidate {
}
