create table auto_school(id int auto_increment primary key, school_name varchar(255));
