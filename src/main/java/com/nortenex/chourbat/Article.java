package com.nortenex.chourbat;

/**
 * Holds one entry of the list: the page index passed to MainActivity and the title shown and
 * searched.
 */
public class Article {


    // composante de chaque classe
    private int page;
    private String titre;



    // constructeur public de la classe
    public Article(int _page, String _titre) {

        this.page = _page;
        this.titre = _titre;
    }

    // getters

    public int getPage() {
        return page;
    }

    public String getTitre() {
        return titre;
    }

}
